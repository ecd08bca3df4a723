package app.ui;

import java.util.ResourceBundle;

import app.focus.LocaleResources;

/**
 * Opens the input dialog of a sum, product, limit or integral. key is the bundle key of its title,
 * such as "AideSaisie.Somme"; the field labels are under key + ".Field1" and ".Field2", and the
 * part after "AideSaisie." is the prefix of its AideSaisie.properties templates.
 */
final class HelpDialog {

	HelpDialog(final String key)
	{
		final ResourceBundle bundle = LocaleResources.loadBundle();
		final InputDialog dialog = new InputDialog(key, bundle.getString(key + ".Field1"), bundle.getString(key + ".Field2"),
				key.substring(key.indexOf('.') + 1));
		dialog.setVisible(true);
	}
}
