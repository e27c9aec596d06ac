/*
 * Feeds a looping image banner to a RecyclerView, showing two fixed drawables. When more than one
 * banner exists the adapter reports two extra items, one at each end, and getRealPosition folds
 * every adapter position back onto a banner index before bind picks the image. Clicks on an item
 * go to an optional listener and are recorded by the analytics tracker.
 */
package com.calsavex.mepai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavex.mepai.R;
import com.calsavex.mepai.databinding.ItemTemplateProjectBannerBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class HomeBannerAdapter extends RecyclerView.Adapter<HomeBannerAdapter.TemplateProjectBannerViewHolder> {
    public static final String className = "com.calsavex.mepai.ui.adapter.HomeBannerAdapter";

    /**
     * Static, so the count is shared by every adapter instance; it decides both loop mode and the
     * item count.
     */
    public static int bannerCount = 2;
    public Context context;

    public OnItemClickListener itemClickListener;

    public HomeBannerAdapter(Context context) {
        this.context = context;
    }

    public boolean isLoopable() {
        return getRealCount() > 1;
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateProjectBannerViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public TemplateProjectBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTemplateProjectBannerBinding binding = ItemTemplateProjectBannerBinding.inflate(LayoutInflater.from(context), parent, false);

        return new TemplateProjectBannerViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        int realCount = getRealCount();
        // With the default count of 2 this reports 4 items.
        return isLoopable() ? realCount + 2 : realCount;
    }


    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    public int getRealCount() {
        return bannerCount;
    }

    // In loop mode one extra item sits at each end; map the adapter position back to the banner index.
    public int getRealPosition(int position) {
        if (isLoopable()) {
            position--;
            int realCount = getRealCount();
            // Trace with 2 banners: position 0 becomes -1, then 1; positions 1 and 2 become 0 and
            // 1; position 3 becomes 2, then 0. So the two ends show the last and the first banner.
            if (position < 0) {
                position += realCount;
            } else if (realCount <= position) {
                position -= realCount;
            }
        }
        return position;
    }

    public class TemplateProjectBannerViewHolder extends RecyclerView.ViewHolder {
        public ItemTemplateProjectBannerBinding binding;

        public TemplateProjectBannerViewHolder(ItemTemplateProjectBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // Reports the raw adapter position, including the extra end items, not the
                    // banner index, so the listener must map it through getRealPosition itself.
                    // The listener field is read at click time, so setting it later still takes
                    // effect.
                    itemClickListener.onItemClick(getAbsoluteAdapterPosition());
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public void bind(int position) {
            int pos = getRealPosition(position);

            binding.bannerIV.setScaleType(ImageView.ScaleType.FIT_START);
            binding.bannerIV.setAdjustViewBounds(true);

            // Only indices 0 and 1 set an image; any other index leaves the view unchanged.
            if (pos == 0) {
                binding.bannerIV.setImageResource(R.drawable.home_banner_pic_1);
            } else if (pos == 1) {
                binding.bannerIV.setImageResource(R.drawable.home_banner_pic_2);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
