package com.callevik.user.stackcardview.view;

/**
 * 스크롤을 위해 필요한 기능을 추가로 작성하여 보기쉽기 위한 클래스
 */

public interface ScrollDelegate {

    /**
     * Gives scrolling code one interface to a view's scroll offsets.
     */
    void setViewScrollX(int x);

    void setViewScrollY(int y);

    int getViewScrollX();

    int getViewScrollY();

    void scrollViewTo(int x, int y);
}
