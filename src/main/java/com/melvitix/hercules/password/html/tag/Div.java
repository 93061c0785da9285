/*
 * Renders a div element as its opening tag, the HTML of each child in order, then the closing tag.
 */
package com.melvitix.hercules.password.html.tag;

public class Div extends AbstractHTMLTag {

	public Div(String id) {
		super(id);
	}

	@Override
	public String toHTML() {
		StringBuilder html = new StringBuilder(openTag("div")).append('>');
		for (HTMLTag child : getChildren()) {
			html.append(child.toHTML());
		}
		return html.append("</div>").toString();
	}
}
