// Stand-in for com.superluo.textbannerlibrary.ITextBannerItemClickListener (TextBannerView library).
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
