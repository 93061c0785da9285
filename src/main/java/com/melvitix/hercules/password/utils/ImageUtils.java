/*
 * Static helpers that draw buttons and images onto a Graphics2D through Button, load bundled
 * images from the classpath, encode images to JPEG, PNG or GIF bytes through exporter objects,
 * write bytes to files, and join several images into one. The ImageInfo overloads unwrap the
 * underlying Image and then follow the same path as the Image overloads. The saveAs methods encode
 * fully before save opens the file, so an encoding exception leaves no file behind.
 */
package com.melvitix.hercules.password.utils;

import com.melvitix.hercules.password.image.ImageInfo;
import com.melvitix.hercules.password.image.exporter.GifImageExporter;
import com.melvitix.hercules.password.image.exporter.ImageExporter;
import com.melvitix.hercules.password.image.exporter.JpegImageExporter;
import com.melvitix.hercules.password.image.exporter.PngImageExporter;
import com.melvitix.hercules.password.image.maker.Button;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class ImageUtils {
	private static final String JPG_EXTENSION = ".jpg";
	private static final String GIF_EXTENSION = ".gif";
	private static final String PNG_EXTENSION = ".png";
    private ImageUtils(){}

    public static void drawButton(Graphics2D g, Font font,Color color,Color backgroundColor, String text,
			Image image, int x, int y, int width, int height) {
		Button button = new Button(x, y, width, height);
		button.setText(text);
		button.setColor(color);
		button.setBackgroundColor(backgroundColor);
		button.setImage(image);
		button.setFont(font);
		button.draw(g);
	}
	
	/**
	 * Only the bounds and the image reach the Button, which paints through drawImg instead of
	 * draw.
	 */
	public static void drawImg(Graphics2D g, Font font,Color color,Color backgroundColor, String text,
			Image image, int x, int y, int width, int height) {
		Button button = new Button(x, y, width, height);	
		button.setImage(image);
		button.drawImg(g);
	}

	
	
   public static BufferedImage getImage(String name) {
	    try {
	    	// The name is resolved under the classpath root folder images. Only IOException is
	    	// turned into null; other exceptions from the read still propagate.
	    	return ImageIO.read(ImageUtils.class.getResourceAsStream("/images/" + name));
		} catch (IOException e) {
			return null;
		}
   }

    public static byte[] toJPEG(ImageInfo image) throws Exception {
        return toByteArray(image,new JpegImageExporter());
    }

    public static byte[] toPNG(ImageInfo image) throws Exception {
        return toByteArray(image, new PngImageExporter());
    }

    public static byte[] toGIF(ImageInfo image) throws Exception {
    	return toByteArray(image, new GifImageExporter());
    }
    
    /**
     * The exporter alone decides the output format; this overload just unwraps the ImageInfo
     * before the same export call as the Image overload.
     */
    public static byte[] toByteArray(ImageInfo image, ImageExporter exporter) throws Exception {
        return exporter.export(image.getImage());
    }

    public static byte[] toByteArray(Image image, ImageExporter exporter) throws Exception {
    	return exporter.export(image);
    }
    
    public static byte[] toJPEG(Image image) throws Exception {
        return toByteArray(image,new JpegImageExporter());
    }

    public static byte[] toPNG(Image image) throws Exception {
        return toByteArray(image, new PngImageExporter());
    }

    public static byte[] toGIF(Image image) throws Exception {
    	return toByteArray(image, new GifImageExporter());
    }


    /**
     * Any existing file is overwritten with the whole array in one write. If the constructor
     * throws, out stays null and no close is tried; a close failure is swallowed so it cannot
     * replace an exception thrown by write.
     */
    public static void save(String filename, byte[] contents) throws IOException {
        FileOutputStream out = null;
        try {
			out = new FileOutputStream(filename);
			out.write(contents);
		} finally {
			if(out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
    }

    public static void saveAsGIF(String filename, ImageInfo image) throws Exception {
        // The suffix check is case-sensitive, so "pic.GIF" is saved as "pic.GIF.gif"; the same
        // holds for the PNG and JPEG variants below.
        if(!filename.endsWith(GIF_EXTENSION)) filename += GIF_EXTENSION;
        save(filename, toGIF(image));
    }

    public static void saveAsPNG(String filename, ImageInfo image) throws Exception {
        if(!filename.endsWith(PNG_EXTENSION)) filename += PNG_EXTENSION;
        save(filename,toPNG(image));
    }

    public static void saveAsJPEG(String filename, ImageInfo image) throws Exception {
        // Only the ".jpg" suffix is recognised, so "photo.jpeg" becomes "photo.jpeg.jpg".
        if(!filename.endsWith(JPG_EXTENSION)) filename += JPG_EXTENSION;
        save(filename,toJPEG(image));
    }
    
    public static Image mergeImage(ImageInfo[] images, boolean vertical) {
    	// Images are unwrapped in array order, so the merge keeps the caller's order.
    	Image[] imageArray = new Image[images.length];
    	for(int i=0; i<images.length; i++) {
    		imageArray[i] = images[i].getImage();
    	}
    	return mergeImage(imageArray, vertical);
    }


    public static Image mergeImage(Image[] images, boolean vertical) {
    	int maxWidth = 0;
    	int maxHeight = 0;
    	int width = 0;
        int height = 0;
    	for(Image image : images) {
    		int w = image.getWidth(null);
    		int h = image.getHeight(null);
    		if(w > maxWidth) {
    			maxWidth = w;
    		}
    		if(h > maxHeight) {
    			maxHeight = h;
    		}
    		width += w;
    		height += h;
    	}
    	// Example: 100x50 and 80x30 give a 100x80 canvas when vertical and 180x50 when horizontal.
    	// An empty array gives a 0x0 size, which BufferedImage rejects with
    	// IllegalArgumentException.
    	width = vertical ? maxWidth : width;
    	height = vertical ? height : maxHeight;

        // The RGB type has no alpha and starts as black, so transparent pixels and the area beside
        // narrower or shorter images come out black.
        BufferedImage mergeImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics g = mergeImage.getGraphics();
        // Each image is drawn at the running offset along the merge axis and aligned to the left
        // edge when vertical or the top edge when horizontal.
        if(vertical) {
        	int x = 0;
        	int y = 0;
        	for(Image image : images) {
        		g.drawImage(image, x, y, null);
        		y += image.getHeight(null);
        	}
        } else {
        	int x = 0;
        	int y = 0;
        	for(Image image : images) {
        		g.drawImage(image, x, y, null);
        		x += image.getWidth(null);
        	}
        }
        g.dispose();
        return mergeImage;
    }




}
