/*
 * Stores a tag's id, attributes, styles and children in insertion-ordered collections. openTag
 * builds the start of the markup for subclasses, and toString hands off to the subclass's toHTML.
 */
package com.melvitix.hercules.password.html.tag;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractHTMLTag implements HTMLTag {
	private String id;
	/**
	 * LinkedHashMap keeps first-insertion order for output; putting an existing name again
	 * replaces its value without moving it.
	 */
	private Map<String, String> attributes = new LinkedHashMap<String, String>();
	private Map<String, String> styles = new LinkedHashMap<String, String>();
	private List<HTMLTag> children = new ArrayList<HTMLTag>();

	public AbstractHTMLTag(String id) {
		this.id = id;
	}

	@Override
	public void setId(String id) {
		this.id = id;

	}

	@Override
	public void addChild(HTMLTag child) {
		this.children.add(child);
	}

	@Override
	public void addAttribute(String name, String value) {
		this.attributes.put(name, value);

	}

	@Override
	public void addStyle(String name, String value) {
		this.styles.put(name, value);
	}

	public String getId() {
		return id;
	}

	/**
	 * The getters return the internal collections themselves, so changes made through them alter
	 * the rendered tag.
	 */
	public Map<String, String> getAttributes() {
		return attributes;
	}

	public Map<String, String> getStyles() {
		return styles;
	}

	public List<HTMLTag> getChildren() {
		return children;
	}

	/**
	 * The opening tag without its closing bracket: id, then attributes and styles in order.
	 */
	protected String openTag(String name) {
		StringBuilder html = new StringBuilder("<").append(name).append(" id=\"").append(id).append('"');
		for (Map.Entry<String, String> attribute : attributes.entrySet()) {
			html.append(' ').append(attribute.getKey()).append("=\"").append(attribute.getValue()).append('"');
		}
		// The style attribute is written even when no styles exist, giving style=""; children are
		// left for the subclass to render.
		html.append(" style=\"");
		for (Map.Entry<String, String> style : styles.entrySet()) {
			html.append(style.getKey()).append(':').append(style.getValue()).append(';');
		}
		return html.append('"').toString();
	}

	@Override
	public String toString() {
		return toHTML();
	}

}
