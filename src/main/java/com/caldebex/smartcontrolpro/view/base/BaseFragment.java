package com.caldebex.smartcontrolpro.view.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caldebex.smartcontrolpro.R;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens' fragments: inflates getLayoutId, binds ButterKnife to the view, registers
 * on EventBus when the fragment has @Subscribe methods, then runs initPresenter and initViews.
 * All of it is undone in onDestroyView.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected abstract void initViews();

    /**
     * true fades the fragment in and out when a transaction with a transition adds or removes it.
     * Optional; AudioFragment leaves it out.
     */
    protected boolean isAnimation() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        if (BaseActivity.hasSubscribe(getClass())) {
            EventBus.getDefault().register(this);
        }
        initPresenter();
        initViews();
        return view;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (isAnimation() && transit != 0) {
            return AnimationUtils.loadAnimation(getContext(), enter ? android.R.anim.fade_in : android.R.anim.fade_out);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * The device at subnetID/deviceID did not answer.
     */
    public void showLostToast(int subnetID, int deviceID) {
        ToastUtils.show(getString(R.string.device_lost_toast, subnetID, deviceID));
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
