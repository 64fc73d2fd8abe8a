/*
 * A plain holder of eight string fields that a parser fills through setters while it reads a feed
 * item; only the title, description, image, link and date can be read back.
 */
package com.welvodor.epstopik2;

/**
 * One item of a feed, as MyDOMParser and OfflineDOMParser read it.
 */
public class RSSItem {
	/**
	 * Every field starts empty, so a getter returns "" for any element the item lacked, unless a
	 * setter was handed null.
	 */
	private String _title = "";
	private String _description = "";
	private String _image = "";
	private String _link = "";
	private String _status = "";
	private String _freePro = "";
	private String _date = "";
	private String _font = "";

	public void setTitle(String title) { _title = title; }
	public void setDescription(String description) { _description = description; }
	public void setImage(String image) { _image = image; }
	public void setLink(String link) { _link = link; }
	public void setStatus(String status) { _status = status; }
	public void setfreePro(String freePro) { _freePro = freePro; }
	public void setDate(String date) { _date = date; }
	public void setFont(String font) { _font = font; }

	public String getTitle() { return _title; }
	public String getDescription() { return _description; }
	public String getImage() { return _image; }
	public String getLink() { return _link; }
	public String getDate() { return _date; }
}
