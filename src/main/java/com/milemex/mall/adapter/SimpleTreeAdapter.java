/*
 * Draws one Node per row with an expand icon and a label. Building the tree, indentation and
 * expand or collapse on click come from TreeListViewAdapter. The constructor hands everything to
 * the base, which reads the annotated fields of datas by reflection, hence the
 * IllegalAccessException.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.Node;

import java.util.List;

public class SimpleTreeAdapter<T> extends TreeListViewAdapter<T> {

    public SimpleTreeAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel) throws IllegalAccessException {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // mInflater comes from the base class, created there from the same context.
            convertView = mInflater.inflate(R.layout.item_listview_tree_node, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_tree_node_icon);
            viewHolder.tvLabel = (TextView) convertView.findViewById(R.id.tv_tree_node_label);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Leaves use INVISIBLE rather than GONE so the icon's space stays and leaf and branch
        // labels line up; branches show tree_ex when expanded and tree_ec when collapsed.
        if (node.isLeaf()) {
            viewHolder.ivIcon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
            viewHolder.ivIcon.setImageResource(node.isExpand() ? R.drawable.tree_ex : R.drawable.tree_ec);
        }
        viewHolder.tvLabel.setText(node.getName());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivIcon;
        TextView tvLabel;
    }
}
