/*
 * Settings page that only shows a location title and returns to the previous screen when the back
 * arrow is tapped.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.Objects;

public class LocationFragment extends BaseFragment {
    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.location);
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    /**
     * llLocation is bound too, but only ivBack has a case. requireNonNull throws
     * NullPointerException if the fragment is no longer attached to an activity.
     */
    @OnClick({R.id.ivBack, R.id.llLocation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                break;
        }
    }
}
