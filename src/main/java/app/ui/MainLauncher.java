package app.ui;

/**
 * Runnable that creates the main window.
 */
final class MainLauncher implements Runnable
{
	MainLauncher()
	{
		super();
	}


	@Override
	public final void run()
	{
		// A failure while building the main window is only printed.
		try
		{
			@SuppressWarnings("unused")
			final Main frame = new Main();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
		}
	}

}
