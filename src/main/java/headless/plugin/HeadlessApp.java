/*
 * Eclipse application entry point that only prints a console message when the platform starts it
 * and when it stops it.
 */
package headless.plugin;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

public class HeadlessApp implements IApplication {

	@Override
	public Object start(IApplicationContext context) throws Exception {
        System.out.println("headless app started");
        // Returning from start ends the application run, and null goes back to the platform as its
        // result.
        return null;
    }

	@Override
	public void stop() {
        System.out.println("headless app stopped");
    }

}
