// Small replacement for the ParticleSmasher library, written from the app's calls.
package com.fadai.particlesmasher;

import android.app.Activity;

/**
 * The app only creates one for its activity (MainActivity.showp) and never hands it a view to
 * smash, so creating it is all there is.
 */
public class ParticleSmasher {
    public ParticleSmasher(Activity activity) {
    }
}
