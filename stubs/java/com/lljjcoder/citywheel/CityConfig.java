// Stand-in for com.lljjcoder.citywheel.CityConfig (CityPicker library): how the province/city/district picker looks.
package com.lljjcoder.citywheel;

public class CityConfig {
    private String title;
    private String defaultProvinceName;
    private String lineColor = "#dddddd";
    private int lineHeigh = 1;
    private boolean drawShadows = true;
    private String titleBackgroundColorStr = "#ffffff";

    public String getTitle() {
        return title;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public void setDefaultProvinceName(String defaultProvinceName) {
        this.defaultProvinceName = defaultProvinceName;
    }

    public String getLineColor() {
        return lineColor;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public int getLineHeigh() {
        return lineHeigh;
    }

    public void setLineHeigh(int lineHeigh) {
        this.lineHeigh = lineHeigh;
    }

    public boolean isDrawShadows() {
        return drawShadows;
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
    }

    public String getTitleBackgroundColorStr() {
        return titleBackgroundColorStr;
    }

    public void setTitleBackgroundColorStr(String titleBackgroundColorStr) {
        this.titleBackgroundColorStr = titleBackgroundColorStr;
    }

    /**
     * Only the title can be set through this stub's Builder; the library's Builder also takes the
     * province, line and colour settings, which here must go through the setters above.
     */
    public static class Builder {
        private String title = "选择地区";

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public CityConfig build() {
            CityConfig config = new CityConfig();
            config.title = title;
            return config;
        }
    }
}
