/*
 * Runs the ./run script once, then starts an OSGi framework from target/configuration and loads
 * ResourceLoader through the headless.plugin bundle. Tests call its static String-argument methods
 * by reflection, checking a present and a missing file.
 */
package headless.plugin;

import static org.junit.Assert.*;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.junit.BeforeClass;
import org.junit.Test;
import org.osgi.framework.Bundle;

public class HeadlessAppTest {
	private static Process run;
	private static Class<?> loader;

	@BeforeClass
	public static void start() throws Exception {
		run = new ProcessBuilder("./run").redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// Waiting here lets run() call exitValue, which throws IllegalThreadStateException while
		// the process is alive.
		run.waitFor();
		for (Bundle b : EclipseStarter.startup(new String[] {"-configuration", "target/configuration"}, null).getBundles())
			if ("headless.plugin".equals(b.getSymbolicName())) loader = b.loadClass("headless.plugin.ResourceLoader");
	}

	private static Object call(String method, String path) throws Exception {
		// The null target limits this to static methods; if no bundle matched, loader is null and
		// this throws NullPointerException.
		return loader.getMethod(method, String.class).invoke(null, path);
	}

	@Test
	public void run() throws Exception {
		assertEquals("headless app started\n", new String(run.getInputStream().readAllBytes()));
		assertEquals(0, run.exitValue());
	}

	@Test
	public void loadImage() throws Exception {
		assertNotNull(call("loadImage", "plugin.xml"));
		assertNull(call("loadImage", "missing.png"));
	}

	@Test
	public void loadTextFile() throws Exception {
		assertTrue(((String) call("loadTextFile", "plugin.xml")).startsWith("<plugin>\n"));
		assertEquals("Erreur : Impossible de lire le fichier.", call("loadTextFile", "missing.txt"));
	}
}
