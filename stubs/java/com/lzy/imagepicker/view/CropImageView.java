// Stand-in for lzy ImagePicker's CropImageView (com.lzy.imagepicker.view.CropImageView): only its crop style is named, nothing is cropped.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
