/*
 * Feeds a list with rows of title and subtitle pairs taken from a two-dimensional string array,
 * and marks one row as recommended. Rows reuse their inflated views, with a ViewHolder kept in
 * each view's tag so recycling skips the child lookups. The recommended row is row 0 when uxtype
 * is "Banner" and row 1 for any other value. The static arrays hold ready-made option tables to
 * pass in as the rows.
 */
package id.co.valteren.nyanyiananakplaylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class VMAXListAdapter extends BaseAdapter {

    private Context context;
    public static String[][] vmaxApiForBillboard = new String[][]{{" LoadAd", "loadAd()"}, {" CacheAd+ShowAd", "cacheAd()+showAd()"}, {"LoadAd with Orientation", "loadAdWithOrientation()"}, {"CacheAd with Orientation + showAd", "cacheAdWithOrientation()"}};
    public static String[][] vmaxNativeApi = new String[][]{{" CacheAd", "cacheAd()"}};
    public static String[][] vmaxInContentApi = new String[][]{{" CacheAd+ShowAd", "cacheAd()+showAd()"}};

    private String[][] vmaxApiExposed;
    private String uxtype="";

    public VMAXListAdapter(Context context) {
        super();
        this.context = context;
    }

    public VMAXListAdapter(Context context, String[][] vmaxApiExposed) {
        super();
        this.context = context;
        this.vmaxApiExposed = vmaxApiExposed;

    }

    /**
     * uxtype picks the recommended row; the other constructors leave it as "", which takes the
     * non-Banner branch. For example, vmaxNativeApi has one row, so position 1 never exists and no
     * row is marked.
     */
    public VMAXListAdapter(Context context, String[][] vmaxApiExposed,String uxtype) {
        super();
        this.context = context;
        this.vmaxApiExposed = vmaxApiExposed;
        this.uxtype = uxtype;

    }

    @Override
    public int getCount() {

        // Each inner pair is one row, so a table of 4 pairs gives 4 rows.
        return vmaxApiExposed.length;

    }

    @Override
    public Object getItem(int position) {

        // The item is the whole pair, title at index 0 and method text at index 1.
        return vmaxApiExposed[position];
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View vi = convertView;

        ViewHolder holder = null;

        // A new row is inflated only when there is nothing to recycle. The holder is stored as the
        // view's tag so later calls can read it back.
        if (convertView == null) {

            vi = LayoutInflater.from(context).inflate(R.layout.vmax_list_row,
                    null);
            holder = new ViewHolder();
            holder.title = (TextView) vi.findViewById(R.id.title);
            holder.subTitle = (TextView) vi.findViewById(R.id.subTitle);
            holder.tv_recommended=(TextView) vi.findViewById(R.id.tv_recommended);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        // Visibility is set in both branches, because a recycled row may still be VISIBLE from the
        // position it showed before.
        if(uxtype.equals("Banner")) {
            if (position == 0) {
                holder.tv_recommended.setVisibility(View.VISIBLE);
            } else {
                holder.tv_recommended.setVisibility(View.GONE);
            }
        }else{

            if (position == 1) {
                holder.tv_recommended.setVisibility(View.VISIBLE);
            } else {
                holder.tv_recommended.setVisibility(View.GONE);
            }
        }
        // Both columns are read for every position, so each inner array must have at least two
        // entries.
        holder.title.setText(vmaxApiExposed[position][0]);
        holder.subTitle.setText(vmaxApiExposed[position][1]);

        return vi;
    }

    public static class ViewHolder {
        public TextView title;
        public TextView subTitle;
        public TextView tv_recommended;
    }

}
