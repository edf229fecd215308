/*
 * Declares an empty package-private class, visible only within this package.
 */
package com.jalverio.zanwu.bean.Home;

class ceshi {
}
