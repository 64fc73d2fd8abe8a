package com.welvodor.epstopik2;

/**
 * One row of the unit screen's parts drawer: the part's title and its number.
 */
public class RowItem2 {
	private String title;
	private String partNo;

	public RowItem2(String title, String partNo) {
		this.title = title;
		this.partNo = partNo;
	}

	public String getTitle() {
		return title;
	}

	public String getPartNo() {
		return partNo;
	}
}
