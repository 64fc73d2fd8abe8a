package com.welvodor.epstopik2;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.jsoup.Jsoup;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This parser reads an already open stream rather than a URL. It also takes an item's image from
 * the description HTML.
 */
public class OfflineDOMParser{ 
	private RSSFeed _feed = new RSSFeed();

	public RSSFeed parseXml(InputStream xmlInput, Context context){		
		try {

			//obtain reference of the factory			
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			dbf.setExpandEntityReferences(false);
			try {
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException e) {
				// feature not supported by this parser
			}

			//generate a new dom tree from our xml input file

			DocumentBuilder builder = dbf.newDocumentBuilder();
			// The stream is not closed here, so the caller keeps ownership of it.
			InputSource inputSource = new InputSource(xmlInput);
			Document document = builder.parse(inputSource);
			document.getDocumentElement().normalize();

			NodeList nListItems = document.getElementsByTagName("item");

			// iterate through the item
			int size = nListItems.getLength();
			for (int i=0; i<size; i++){
				Node nodeItem = nListItems.item(i);
				RSSItem _item = new RSSItem();
				
				NodeList nItemFields = nodeItem.getChildNodes();
				int sizeField = nItemFields.getLength();
				

				//iterate through item details
				for(int j=0;  j<sizeField; j++){
					String fieldName = nItemFields.item(j).getNodeName();

					// A node with no child, such as an empty field or the text between fields,
					// gives no value and is skipped.
					String fieldValue =  nItemFields.item(j).getFirstChild() == null ? null : nItemFields.item(j).getFirstChild().getNodeValue();

					if(fieldValue !=null){

						if ("title".equals(fieldName)) {
							_item.setTitle(fieldValue);
						}else if ("description".equals(fieldName)) {
							_item.setDescription(fieldValue);
							// The src comes from the first img having one, or is empty if none. A
							// later "image" field overrides it, and a description after an image
							// field replaces it.
							org.jsoup.nodes.Document doc = Jsoup.parse(fieldValue);
							String imgsrc = doc.select("img").attr("src");
							_item.setImage(imgsrc);
						}else if ("image".equals(fieldName)) {
							_item.setImage(fieldValue);

						}else if ("link".equals(fieldName)) {
							_item.setLink(fieldValue);

						}else if ("pubDate".equals(fieldName)) {
							String newValue = fieldValue.replace(" +0000","");
							_item.setDate(newValue);
						}			

					}					
				}//end for loop inner

				_feed.addItem(_item);	
			}///end for loop outer			
		} catch (Exception e) {
		}
		return _feed;
	}




	/**
	 * An existing file is deleted first. Failures are swallowed and leave no file.
	 */
	public void DownloadFromUrl(String DownloadUrl, String fileName, Context context) {
		File file = new File(context.getFilesDir(), fileName);
		try {
			if(file.exists()){	file.delete(); }
			URL url = new URL(DownloadUrl); 				
			URLConnection ucon = url.openConnection();
			ucon.connect();
			ucon.getContentLength();					

			InputStream input = new BufferedInputStream(url.openStream(), 8192);
			OutputStream output = new FileOutputStream(file.getPath());

			byte data[] = new byte[1024];
			int count;
			while ((count = input.read(data)) != -1) {
				output.write(data, 0, count);					
			}

			output.flush(); 
			output.close();
			input.close();

		} catch (Exception e) {
			e.getMessage();
			file.delete();
		} 
	}

}
