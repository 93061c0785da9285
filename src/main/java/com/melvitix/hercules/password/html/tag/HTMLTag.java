/*
 * Contract for a markup element that is built up by id, attributes, styles and children and then
 * rendered by toHTML.
 */
package com.melvitix.hercules.password.html.tag;

public interface HTMLTag {

	public void setId(String id);

	public void addChild(HTMLTag child);

	public void addAttribute(String name, String value);

	public void addStyle(String name, String value);

	public String toHTML();
}
