// Small replacement for sakura's bottom menu library (MenuItem), written from the app's calls.
package sakura.bottommenulibrary.bottompopfragmentmenu;

/** One entry of a BottomMenuFragment: the text it shows. */
public class MenuItem {
    final String text;

    public MenuItem(String text) {
        this.text = text;
    }
}
