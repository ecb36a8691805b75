// Stand-in for MVVMHabit's BaseViewModel (fork used by this app): a view model that drives its own screen.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.os.Bundle;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class BaseViewModel extends AndroidViewModel implements GenericLifecycleObserver, LifecycleProvider<Lifecycle.Event> {
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();
    private Activity activity;

    public BaseViewModel(Application application) {
        super(application);
    }

    /**
     * Called by the owning screen: its lifecycle reaches this view model, and the UI requests below
     * are carried out on {@code activity}.
     */
    public void attach(Activity activity, LifecycleOwner owner) {
        this.activity = activity;
        owner.getLifecycle().addObserver(this);
    }

    /**
     * The owning screen; for a view model that no screen owns (e.g. a title bar model made by hand),
     * the activity in front.
     */
    private Activity screen() {
        return activity != null ? activity : Utils.getTopActivity();
    }

    public LifecycleProvider<Lifecycle.Event> getLifecycleProvider() {
        return this;
    }

    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(Lifecycle.Event event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /**
     * Requests live until the screen is destroyed.
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return bindUntilEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
        lifecycleSubject.onNext(event);
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void showDialog() {
        showDialog(null);
    }

    public void showDialog(String title) {
        ProgressUtil.getInstance().show(screen(), title);
    }

    public void dismissDialog() {
        ProgressUtil.getInstance().dismiss();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Activity screen = screen();
        Intent intent = new Intent(screen, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        screen.startActivity(intent);
    }

    public void finish() {
        Activity screen = screen();
        if (screen != null) {
            screen.finish();
        }
    }

    public void onBackPressed() {
        Activity screen = screen();
        if (screen != null) {
            screen.onBackPressed();
        }
    }

    /**
     * Shows why the server refused the request.
     */
    public void handleResponseFafiled(BaseResponse response) {
        ToastUtils.showShort(response.getMessage());
    }
}
