package headless.plugin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class ResourceLoader {
	private static final String HEADLESS_PLUGIN_ID = "headless.plugin";

	// chargement d’une image
    public static ImageDescriptor loadImage(String path) {
        return AbstractUIPlugin.imageDescriptorFromPlugin(
        		HEADLESS_PLUGIN_ID,
                path
        );
    }
    
    /**
     * Lit un fichier texte depuis le classpath et retourne son contenu sous forme de String.
     *
     * @param resourcePath chemin du fichier (ex: "welcome-text.txt")
     * @return contenu du fichier ou un message si le fichier n'existe pas
     */
    public static String loadTextFile(String resourcePath) {
        StringBuilder content = new StringBuilder();
        // A missing resource gives a null stream, and wrapping it throws NullPointerException,
        // which the catch turns into the error text.
        try (InputStream is = ResourceLoader.class.getClassLoader().getResourceAsStream(resourcePath);
             BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {

            String line;
            while ((line = br.readLine()) != null) {
                // Every line, the last one included, ends in \n, whatever line endings the file
                // used.
                content.append(line).append("\n");
            }

        } catch (IOException | NullPointerException e) {
            return "Erreur : Impossible de lire le fichier.";
        }
        return content.toString();
    }
}
