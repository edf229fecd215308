// Small replacement for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls.
package com.luck.picture.lib.style;

/** Look of the library's own picker screens; this replacement uses Android's picker, so it holds nothing. */
public class PictureParameterStyle {
}
