import com.melvitix.hercules.password.html.HTMLMaker;
import com.melvitix.hercules.password.image.ImageInfo;
import com.melvitix.hercules.password.image.maker.AlphabetPasswordImageMaker;
import com.melvitix.hercules.password.image.maker.NumberPasswordImageMaker;
import com.melvitix.hercules.password.utils.ImageUtils;

import java.io.File;
import java.nio.file.Files;

/**
 * Saves an alphabet and a number keyboard as PNG files into the folder given on the command line,
 * writes the alphabet keyboard's HTML div beside them and prints its id-to-character map.
 */
public class KeyboardExample {
	public static void main(String[] args) throws Exception {
		File dir = new File(args[0]);
		dir.mkdirs();

		ImageInfo alphabet = new AlphabetPasswordImageMaker().make(576, false,
				"qwertyuiopasdfghjklzxcvbnm".toCharArray());
		ImageUtils.saveAsPNG(new File(dir, "alphabet").getPath(), alphabet);

		ImageInfo number = new NumberPasswordImageMaker().make(576, false, "1234567890".toCharArray());
		ImageUtils.saveAsPNG(new File(dir, "number").getPath(), number);

		HTMLMaker html = new HTMLMaker(288, false, alphabet, "keyboard");
		Files.writeString(new File(dir, "alphabet.html").toPath(), html.toHtml());
		System.out.println(html.getKeyIdnex());
	}
}
