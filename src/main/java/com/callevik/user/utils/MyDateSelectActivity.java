/*
 * Shows a bottom-anchored picker with scrolling columns for year, month, day, hour and
 * quarter-hour minute, and returns the chosen value as a string to the launching activity.
 * onCreate finds the views, and getCurrentDate takes the start value from the clock or an
 * "initDate" extra and hands it to init, which builds each column's label array and selected
 * position. Adapters are then attached, and setCurrentDate scrolls each column into place. When a
 * column stops scrolling, the scroll listener snaps it and updates the matching label, and it
 * rebuilds the day column through refreshDays after a month change, or after a year change while
 * February is shown. onClick joins the labels above the columns into the result.
 */
package com.callevik.user.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.callevik.user.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 自定义的日期选择器
 */
public class MyDateSelectActivity extends Activity implements View.OnClickListener {

	/**
	 * Column labels. Each array has a blank entry at both ends, so with a column scrolled to
	 * position p the value at p + 1 sits in the second visible row, which is the selected row.
	 */
	private String[] years;
	private String[] months;
	private String[] days;
	private String[] hours;
	private String[] minutes;

	private ListView lv_year;
	private ListView lv_month;
	private ListView lv_day;
	private ListView lv_hours;
	private ListView lv_minutes;
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Indexes into the label arrays for the selected values; index 0 is the leading blank, so real
	 * values start at 1.
	 */
	private int currentYearPosition;
	private int currentMonthPosition;
	private int currentDayPosition;
	private int currentHoursPosition;
	private int currentMinutesPosition;

	/**
	 * Confirm button; its click returns the chosen value.
	 */
	private TextView btn_return;

	private TextView tv_cancle;

	private TextView tv_year;

	private TextView tv_month;

	private TextView tv_day;

	private TextView tv_hour;

	private TextView tv_minute;

	/**
	 * The label views are found before getCurrentDate because init writes the starting values into
	 * them, and setCurrentDate runs last because it needs the adapters and the month label.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_date_select);
		lv_year = findViewById(R.id.lv_year);
		lv_month = findViewById(R.id.lv_month);
		lv_day = findViewById(R.id.lv_day);
		lv_hours = findViewById(R.id.lv_hours);
		lv_minutes = findViewById(R.id.lv_minutes);

		btn_return = findViewById(R.id.btn_return);
		tv_cancle = findViewById(R.id.tv_cancle);

		//显示当前选中值的文本
		tv_year = findViewById(R.id.tv_year);
		tv_month = findViewById(R.id.tv_month);
		tv_day = findViewById(R.id.tv_day);
		tv_hour = findViewById(R.id.tv_hour);
		tv_minute = findViewById(R.id.tv_minute);

		//以底部弹窗的形式显示
		Window window = this.getWindow();
		window.setGravity(Gravity.BOTTOM);// 底部
		window.setWindowAnimations(R.style.dialogStyle);//添加动画
		// Full width, so the picker spans the bottom edge of the screen.
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);

		// 获取本地时间
		getCurrentDate();
		// Each adapter draws the row at the column's starting position in the selected color.
		lv_year.setAdapter(new MyAdapter(years, currentYearPosition));
		lv_year.setOnScrollListener(myScrollListener);

		lv_month.setAdapter(new MyAdapter(months, currentMonthPosition));
		lv_month.setOnScrollListener(myScrollListener);

		lv_day.setAdapter(new MyAdapter(days, currentDayPosition));
		lv_day.setOnScrollListener(myScrollListener);

		lv_hours.setAdapter(new MyAdapter(hours, currentHoursPosition));
		lv_hours.setOnScrollListener(myScrollListener);

		lv_minutes.setAdapter(new MyAdapter(minutes, currentMinutesPosition));
		lv_minutes.setOnScrollListener(myScrollListener);

		btn_return.setOnClickListener(this);
		tv_cancle.setOnClickListener(this);

		setCurrentDate();//设置当前选中的ListView的selection
	}

	/**
	 * Snaps a column to whole rows when scrolling stops and treats the value then in the second
	 * visible row as chosen.
	 */
	private AbsListView.OnScrollListener myScrollListener = new AbsListView.OnScrollListener() {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				int scrapHeight = 0;
				try {
					View itemView = view.getChildAt(0);
					int itemHeight = itemView.getHeight();
					int itemTop = itemView.getTop();

					boolean lessHalf = false;//第一个item高度是否小于一半
					// Example: with rows 100 px tall and the first row's top at -60, -60 < -50
					// holds, so the column moves forward one row; at -40 it snaps back to the
					// partly hidden row.
					if (itemTop < 0 - itemHeight / 2) {
						lessHalf = true;
					}
					if (view == lv_year) {
						if (lessHalf) {
							//lv_year被滑动出当前第一个item的高度的一半
							//那么滚动完毕后,第一个item就是原来是第二个item了
							scrapHeight = 2;//选中项在可见子项中的下标
							// The label is read at the first visible position + 2, the row that
							// becomes second once the column has moved forward one.
							view.setSelection(lv_year.getFirstVisiblePosition() + 1);
							tv_year.setText(years[lv_year.getFirstVisiblePosition() + 2].substring(0, 4));
							// Row tags hold each row's TextView, set in MyAdapter.getView; the
							// chosen row gets the dark color.
							TextView itemTv = (TextView) view.getChildAt(2).getTag();
							itemTv.setTextColor(getResources().getColor(R.color.blackTrans));
						} else {
							scrapHeight = 1;
							view.setSelection(lv_year.getFirstVisiblePosition());
							tv_year.setText(years[lv_year.getFirstVisiblePosition() + 1].substring(0, 4));
							TextView itemTv = (TextView) view.getChildAt(scrapHeight).getTag();
							itemTv.setTextColor(getResources().getColor(R.color.blackTrans));
							Log.e("onScrollStateChanged ", "" + itemTop + "  " + itemTv.getText().toString());
						}
						// Every other visible row goes back to the plain color, so only one row
						// looks selected.
						for (int i = 0; i <= view.getLastVisiblePosition() - view.getFirstVisiblePosition(); i++) {
							if (i != scrapHeight) {
								TextView itemTv = (TextView) view.getChildAt(i).getTag();
								itemTv.setTextColor(getResources().getColor(R.color.textColor6));
							}
						}
						// A year change can alter February's length, so when February is shown its
						// day column is rebuilt starting at day 01.
						if ("02".equals(tv_month.getText().toString())) {
							currentDayPosition = 1;
							refreshDays(2);
						}
					} else if (view == lv_month) {
						if (lessHalf) {
							scrapHeight = 2;//选中项在可见子项中的下标
							view.setSelection(lv_month.getFirstVisiblePosition() + 1);
							tv_month.setText(months[lv_month.getFirstVisiblePosition() + 2].substring(0, 2));
							TextView itemTv = (TextView) view.getChildAt(2).getTag();
							itemTv.setTextColor(getResources().getColor(R.color.blackTrans));
						} else {
							scrapHeight = 1;
							view.setSelection(lv_month.getFirstVisiblePosition());
							tv_month.setText(months[lv_month.getFirstVisiblePosition() + 1].substring(0, 2));
							TextView itemTv = (TextView) view.getChildAt(scrapHeight).getTag();
							itemTv.setTextColor(getResources().getColor(R.color.blackTrans));
						}
						for (int i = 0; i <= view.getLastVisiblePosition() - view.getFirstVisiblePosition(); i++) {
							if (i != scrapHeight) {
								TextView itemTv = (TextView) view.getChildAt(i).getTag();
								itemTv.setTextColor(getResources().getColor(R.color.textColor6));
							}
						}
						// Any month change resets the day to 01 and rebuilds the day column for
						// the new month's length.
						currentDayPosition = 1;
						refreshDays(Integer.valueOf(tv_month.getText().toString()));
					} else if (view == lv_day) {
						if (lessHalf) {
							scrapHeight = 2;//选中项在可见子项中的下标
							view.setSelection(lv_day.getFirstVisiblePosition() + 1);
							tv_day.setText(days[lv_day.getFirstVisiblePosition() + 2].substring(0, 2));
							TextView itemTv = (TextView) view.getChildAt(2).getTag();
							itemTv.setTextColor(getResources().getColor(R.color.blackTrans));
						} else {
							scrapHeight = 1;
							view.setSelection(lv_day.getFirstVisiblePosition());
							tv_day.setText(days[lv_day.getFirstVisiblePosition() + 1].substring(0, 2));
							TextView itemTv = (TextView) view.getChildAt(scrapHeight).getTag();
							itemTv.setTextColor(getResources().getColor(R.color.blackTrans));
						}
						for (int i = 0; i <= view.getLastVisiblePosition() - view.getFirstVisiblePosition(); i++) {
							if (i != scrapHeight) {
								TextView itemTv = (TextView) view.getChildAt(i).getTag();
								itemTv.setTextColor(getResources().getColor(R.color.textColor6));
							}
						}
					} else if (view == lv_hours) {
						if (lessHalf) {
							scrapHeight = 2;//选中项在可见子项中的下标
							view.setSelection(lv_hours.getFirstVisiblePosition() + 1);
							tv_hour.setText(hours[lv_hours.getFirstVisiblePosition() + 2].substring(0, 2));
							TextView itemTv = (TextView) view.getChildAt(2).getTag();
							itemTv.setTextColor(getResources().getColor(R.color.blackTrans));
						} else {
							scrapHeight = 1;
							view.setSelection(lv_hours.getFirstVisiblePosition());
							tv_hour.setText(hours[lv_hours.getFirstVisiblePosition() + 1].substring(0, 2));
							TextView itemTv = (TextView) view.getChildAt(scrapHeight).getTag();
							itemTv.setTextColor(getResources().getColor(R.color.blackTrans));
						}
						for (int i = 0; i <= view.getLastVisiblePosition() - view.getFirstVisiblePosition(); i++) {
							if (i != scrapHeight) {
								TextView itemTv = (TextView) view.getChildAt(i).getTag();
								itemTv.setTextColor(getResources().getColor(R.color.textColor6));
							}
						}
					} else if (view == lv_minutes) {
						if (lessHalf) {
							scrapHeight = 2;//选中项在可见子项中的下标
							view.setSelection(lv_minutes.getFirstVisiblePosition() + 1);
							tv_minute.setText(minutes[lv_minutes.getFirstVisiblePosition() + 2].substring(0, 2));
							TextView itemTv = (TextView) view.getChildAt(2).getTag();
							itemTv.setTextColor(getResources().getColor(R.color.blackTrans));
						} else {
							scrapHeight = 1;
							view.setSelection(lv_minutes.getFirstVisiblePosition());
							tv_minute.setText(minutes[lv_minutes.getFirstVisiblePosition() + 1].substring(0, 2));
							TextView itemTv = (TextView) view.getChildAt(scrapHeight).getTag();
							itemTv.setTextColor(getResources().getColor(R.color.blackTrans));
						}
						for (int i = 0; i <= view.getLastVisiblePosition() - view.getFirstVisiblePosition(); i++) {
							if (i != scrapHeight) {
								TextView itemTv = (TextView) view.getChildAt(i).getTag();
								itemTv.setTextColor(getResources().getColor(R.color.textColor6));
							}
						}
					}
				} catch (Exception e) {
					// An error, such as a missing child row or an index past the array end, is
					// printed, and the rest of this pass is skipped.
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * 获取当前日期
	 */
	private void getCurrentDate() {
		// Date counts years from 1900 and months from 0, hence the offsets below.
		Date currentDate = new Date();
		String year = currentDate.getYear() + 1900 + "";
		String month = currentDate.getMonth() + 1 + "";
		String day = currentDate.getDate() + "";
		String hours = currentDate.getHours() + "";
		String minutes = currentDate.getMinutes() + "";
		// Values are padded to two digits because init compares them with the first two characters
		// of each label.
		if (month.length() == 1) {
			month = "0" + month;
		}
		if (day.length() == 1) {
			day = "0" + day;
		}
		if (hours.length() == 1) {
			hours = "0" + hours;
		}
		if (minutes.length() == 1) {
			minutes = "0" + minutes;
		}
		Log.e("getCurrentDate", year + " " + month + " " + day + " " + hours + " " + minutes);

		// A non-empty initDate extra replaces the clock time. It is read at fixed offsets matching
		// yyyy-MM-dd HH:mm, so it needs at least 16 characters.
		if (!TextUtils.isEmpty(getIntent().getStringExtra("initDate"))) {
			String date = getIntent().getStringExtra("initDate");
			year = date.substring(0, 4);
			month = date.substring(5, 7);
			day = date.substring(8, 10);
			hours = date.substring(11, 13);
			minutes = date.substring(14, 16);
		}
		init(year, month, day, hours, minutes);
	}

	/**
	 * Selecting position - 1 puts the leading row at the top, so the chosen value shows in the
	 * second visible row. The day column is rebuilt afterwards so its length matches the month
	 * label.
	 */
	private void setCurrentDate() {
		lv_year.setSelection(currentYearPosition - 1);
		lv_month.setSelection(currentMonthPosition - 1);
		lv_day.setSelection(currentDayPosition - 1);
		lv_hours.setSelection(currentHoursPosition - 1);
		lv_minutes.setSelection(currentMinutesPosition - 1);
		int currentMonth = Integer.valueOf(tv_month.getText().toString());
		refreshDays(currentMonth);
	}

	/**
	 * 初始化各列的数据及选中位置
	 */
	private void init(String currentYear, String currentMonth, String currentDay, String currentHour, String currentMinute) {
		// Only the current year and the next year are offered. A year outside these two starts on
		// the current year.
		int year = new Date().getYear() + 1900;
		currentYearPosition = 1;
		tv_year.setText(year + "");

		//初始化年份数据
		years = new String[4];
		// Four entries: blank, the current year, the next year, blank.
		years[0] = "";
		for (int i = 1; i < 3; i++) {
			years[i] = (year + i - 1) + "年";
			if (years[i].substring(0, 4).equals(currentYear)) {
				currentYearPosition = i;
				tv_year.setText(years[i].substring(0, 4));
			}
		}
		years[3] = "";

		//初始化月份数据
		months = new String[14];
		months[0] = "";
		for (int i = 1; i < 13; i++) {
			if (i < 10) {
				months[i] = "0" + i + "月";
			} else {
				months[i] = i + "月";
			}
			// A month matches only when currentMonth is two zero-padded digits, as getCurrentDate
			// supplies.
			if (months[i].substring(0, 2).equals(currentMonth)) {
				currentMonthPosition = i;
				tv_month.setText(months[i].substring(0, 2));
			}
		}
		months[13] = "";

		//初始化日的数据
		days = new String[33];
		days[0] = "";
		for (int i = 1; i < 32; i++) {
			if (i < 10) {
				days[i] = "0" + i + "日";
			} else {
				days[i] = i + "日";
			}
			if (days[i].substring(0, 2).equals(currentDay)) {
				currentDayPosition = i;
				tv_day.setText(days[i].substring(0, 2));
			}
		}
		days[32] = "";

		//初始化小时的数据
		hours = new String[26];
		hours[0] = "";
		// Position i holds hour i - 1, so hour 00 is at position 1 and hour 23 at position 24.
		for (int i = 1; i < 25; i++) {
			if (i - 1 < 10) {
				hours[i] = "0" + (i - 1) + "时";
			} else {
				hours[i] = (i - 1) + "时";
			}
			if (hours[i].substring(0, 2).equals(currentHour)) {
				currentHoursPosition = i;
				tv_hour.setText(hours[i].substring(0, 2));
			}
		}
		hours[25] = "";

		//初始化分钟的数据
		minutes = new String[6];
		minutes[0] = "";

		// Rounds up to the next quarter hour. Minute 7 gives (0 + 1) * 15 = 15, minute 15 gives
		// 30, and minute 50 gives 60.
		String minute = "" + (Integer.valueOf(currentMinute) / 15 + 1) * 15;
		// A result of 60 moves the hour one row forward, wrapping 23 to 00, and shows minute 00.
		// The day column is not changed.
		if (minute.equals("60")) {
			// From position 24 (hour 23), 24 % 24 + 1 = 1, which is hour 00.
			currentHoursPosition = currentHoursPosition % 24 + 1;
			tv_hour.setText(hours[currentHoursPosition].substring(0, 2));
			minute = "00";
		}

		// Builds 00, 15, 30 and 45 at positions 1 to 4.
		for (int i = 1; i < 5; i++) {
			if (i == 1) {
				minutes[i] = "00" + "分";
			} else {
				minutes[i] = (i - 1) * 15 + "分";
			}
			if (minutes[i].substring(0, 2).equals(minute)) {
				currentMinutesPosition = i;
				tv_minute.setText(minute);
			}
		}
		minutes[5] = "";
	}

	/**
	 * Confirm puts year-month-day hour:minute, built from the labels, on the launching intent and
	 * sets the result code from that intent's resultCode extra, 0 if absent. Cancel finishes
	 * without setting a result.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_return:
				//回传选择的日期
				Intent intent = getIntent();
				intent.putExtra("selectDate", tv_year.getText().toString() + "-" + tv_month.getText().toString() + "-" + tv_day.getText().toString() + " " + tv_hour.getText().toString() + ":" + tv_minute.getText().toString());
				setResult(intent.getIntExtra("resultCode", 0), intent);
				finish();
				break;
			case R.id.tv_cancle:
				finish();
				break;
		}
	}

	/**
	 * Shows one label array as rows. The row at currentPosition is drawn in the dark color, and
	 * the others keep the layout's color.
	 */
	class MyAdapter extends BaseAdapter {
		private String[] arrs;
		//记住当前的position
		private int currentPosition;

		public MyAdapter(String[] arr, int currentPosition) {
			this.arrs = arr;
			this.currentPosition = currentPosition;
		}

		@Override
		public int getCount() {
			return arrs.length;
		}

		@Override
		public Object getItem(int position) {
			return arrs[position];
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call, so convertView is not reused.
			View view = View.inflate(MyDateSelectActivity.this, R.layout.tv_date_select, null);
			TextView tv_date = view.findViewById(R.id.tv_date);
			tv_date.setText(arrs[position] + "");

			//对当前的item作一个标记,当前的position为中间的position
			if (currentPosition == position) {
				tv_date.setTextColor(getResources().getColor(R.color.blackTrans));
			}
			view.setTag(arrs[position] + "");
			// This second setTag replaces the first, leaving the TextView as the tag the scroll
			// listener reads.
			view.setTag(tv_date);
			return view;
		}
	}

	/**
	 * Rebuilds the day column for a month number. Months 1, 3, 5, 7, 8, 10 and 12 get 31 days.
	 * Month 2 gets 29 or 28 by the leap-year rule applied to the year label. Every other month
	 * gets 30. Each array keeps blank ends.
	 */
	public void refreshDays(int currentMonth) {
		// Literals with a leading zero are octal; these equal 1, 3, 5 and 7.
		if (currentMonth == 01 || currentMonth == 03 || currentMonth == 05
				|| currentMonth == 07 || currentMonth == 8 || currentMonth == 10 || currentMonth == 12) {
			//初始化日的数据
			days = new String[33];
			days[0] = "";
			for (int i = 1; i < 32; i++) {
				if (i < 10) {
					days[i] = "0" + i + "日";
				} else {
					days[i] = i + "日";
				}
			}
			days[32] = "";
		} else if (currentMonth == 02) {
			int currentYear = Integer.valueOf(tv_year.getText().toString());
			// Leap year: divisible by 400, or by 4 but not by 100. A year divisible by 100 but not
			// by 400 gets 28 days.
			if (currentYear % 400 == 0 || (currentYear % 4 == 0 && currentYear % 100 != 0)) {
				//初始化日的数据
				days = new String[31];
				days[0] = "";
				for (int i = 1; i < 30; i++) {
					if (i < 10) {
						days[i] = "0" + i + "日";
					} else {
						days[i] = i + "日";
					}
				}
				days[30] = "";
			} else {
				//初始化日的数据
				days = new String[30];
				days[0] = "";
				for (int i = 1; i < 29; i++) {
					if (i < 10) {
						days[i] = "0" + i + "日";
					} else {
						days[i] = i + "日";
					}
				}
				days[29] = "";
			}
		} else {
			//初始化日的数据
			days = new String[32];
			days[0] = "";
			for (int i = 1; i < 31; i++) {
				if (i < 10) {
					days[i] = "0" + i + "日";
				} else {
					days[i] = i + "日";
				}
			}
			days[31] = "";
		}

		// Position 0 is the leading blank, so the column falls back to day 01 at position 1.
		if (currentDayPosition == 0) {
			lv_day.setAdapter(new MyAdapter(days, 1));
			lv_day.setSelection(0);
			tv_day.setText(days[1].substring(0, 2));
		} else {
			lv_day.setAdapter(new MyAdapter(days, currentDayPosition));
			lv_day.setSelection(currentDayPosition - 1);
			tv_day.setText(days[currentDayPosition].substring(0, 2));
		}
	}
}
