/*
 * Renders an img element as a self-closing tag, with src set through setSrc.
 */
package com.melvitix.hercules.password.html.tag;

public class Img extends AbstractHTMLTag {

	public Img(String id) {
		super(id);
	}

	public void setSrc(String src) {
		addAttribute("src", src);
	}

	@Override
	public String toHTML() {
		return openTag("img") + "/>";
	}
}
