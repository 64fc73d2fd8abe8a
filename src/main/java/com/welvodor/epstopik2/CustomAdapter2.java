/*
 * A BaseAdapter over a list of RowItem2 supplied by the caller. The count and the items come
 * straight from that list, and each row is a platform two-line item with the title above the part
 * number.
 */
package com.welvodor.epstopik2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the parts drawer's rows, each with its title and part number.
 */
public class CustomAdapter2 extends BaseAdapter {
	private Context context;
	private List<RowItem2> rowItems;

	public CustomAdapter2(Context context, List<RowItem2> rowItems) {
		this.context = context;
		this.rowItems = rowItems;
	}

	@Override
	public int getCount() {
		return rowItems.size();
	}

	@Override
	public Object getItem(int position) {
		return rowItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids stay stable only while the list is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates only when the ListView has no recycled row to offer; otherwise the recycled
		// row's two TextViews are rewritten.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		RowItem2 row = rowItems.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(row.getTitle());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(row.getPartNo());
		return convertView;
	}
}
