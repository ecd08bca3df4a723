package app.editor;

/** wraps the text of a fragment in a §§text{} block **/

public final class TextWrapper {

    public String text;

    public TextWrapper(FragmentSource f)
    {
        text = f.getText();
        // Example: "ab" becomes "§§text{ab}".
        text = "§§text{" + text + "}";
    }
}
