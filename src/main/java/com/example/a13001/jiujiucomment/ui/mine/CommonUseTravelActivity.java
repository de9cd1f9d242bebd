/*
 * Lists the user's saved travellers and, depending on the "type" extra, either hands a tapped
 * traveller back to the calling screen or lets the user add, edit and delete travellers in an
 * inline editor. All network calls go through CommonTravelPredenter, which is attached in initData
 * and replies through the commonTravelView callbacks. Every request sends a code computed from the
 * safetyCode meta value and a fresh timestamp. Edit mode is marked by the editor ScrollView being
 * visible, which onBackPressed checks, and mEditId records which traveller a save applies to. Each
 * successful delete or save reloads the whole list.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MyView.SelfDialog;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.TravelUser;
import com.example.a13001.jiujiucomment.mvpview.CommonTravelView;
import com.example.a13001.jiujiucomment.presenter.CommonTravelPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用旅客: type 1 从预订页面进入,点击旅客以结果码 44 返回 "address"(TravelUser.ListBean);
 * type 2 从我的进入,管理(新增/编辑/删除)。
 */
public class CommonUseTravelActivity extends BaseActivity {
    private static final String TAG = "CommonUseTravelActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.lv_travel)
    ListView lvTravel;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.sv_travel_edit)
    ScrollView svTravelEdit;
    @BindView(R.id.et_travel_name)
    EditText etTravelName;
    @BindView(R.id.rb_travel_male)
    RadioButton rbTravelMale;
    @BindView(R.id.rb_travel_female)
    RadioButton rbTravelFemale;
    @BindView(R.id.et_travel_phone)
    EditText etTravelPhone;
    @BindView(R.id.et_travel_certno)
    EditText etTravelCertno;
    @BindView(R.id.et_travel_birthday)
    EditText etTravelBirthday;
    @BindView(R.id.cb_travel_default)
    CheckBox cbTravelDefault;

    /**
     * Built with this activity when the object is constructed, but used only after initData has
     * called onCreate and attachView on it.
     */
    CommonTravelPredenter commonTravelPredenter = new CommonTravelPredenter(this);
    /**
     * 1 means picking a traveller for a booking; any other value, including the default 2, means
     * managing the list.
     */
    private int mType;
    private String safetyCode;
    /**
     * The same list object is handed to TravelAdapter, so it is cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<TravelUser.ListBean> mList;
    private TravelAdapter mAdapter;
    //正在编辑的旅客ID,新增为0
    private int mEditId;
    /**
     * Kept in a field so that onDestroy can dismiss a delete prompt that is still open.
     */
    private SelfDialog selfDialog;
    private ZProgressHUD zProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_use_travel);
        ButterKnife.bind(this);
        // initData must run first, because it sets mType and safetyCode and attaches the view that
        // receives getTravelList's answer.
        initData();
        showLoading();
        getTravelList();
    }

    private void initData() {
        if (getIntent() != null) {
            // When the extra is absent, 2 is used, which opens the screen in management mode.
            mType = getIntent().getIntExtra("type", 2);
        }
        toolbarTitle.setText("常用旅客");
        toolbarRight.setText("新增");
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        commonTravelPredenter.onCreate();
        commonTravelPredenter.attachView(commonTravelView);
        zProgressHUD = new ZProgressHUD(this);
        mList = new ArrayList<>();
        mAdapter = new TravelAdapter(this, mList);
        lvTravel.setAdapter(mAdapter);
        // The list keeps this listener for the life of the screen, and the mode is read at tap
        // time from mType.
        lvTravel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In pick mode a row tap returns and closes the screen, but the edit and delete
                // buttons inside the row keep working in both modes.
                if (mType == 1) {
                    //选择旅客返回预订页面
                    Intent intent = new Intent();
                    intent.putExtra("address", mList.get(position));
                    setResult(44, intent);
                    finish();
                } else {
                    showEdit(mList.get(position));
                }
            }
        });
    }

    /**
     * Creates the HUD if the field is null, as it is after onDestroy, before showing it.
     */
    public void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
    }

    private void getTravelList() {
        // The timestamp and code are made per request, so the same safetyCode with two different
        // timestamps gives two different md5 codes.
        String timeStamp = MyUtils.getTimeStamp();
        String code = MyUtils.md5(safetyCode + timeStamp);
        //main 0为列表显示,1为预定页面选择框数据提供
        commonTravelPredenter.getCommonTravel(AppConstants.COMPANY_ID, code, timeStamp, mType == 1 ? 1 : 0, "");
    }

    private void deleteTravel(int passengerId) {
        String timeStamp = MyUtils.getTimeStamp();
        String code = MyUtils.md5(safetyCode + timeStamp);
        // The HUD shown here is dismissed in onSuccessDeleteTravel, or with a failure mark in
        // onError.
        showLoading();
        commonTravelPredenter.deleteCommonTravel(AppConstants.COMPANY_ID, code, timeStamp, String.valueOf(passengerId));
    }

    /**
     * 打开编辑区,bean 为空时新增
     */
    private void showEdit(TravelUser.ListBean bean) {
        // Every field is reset for a new traveller so that nothing from an earlier edit remains,
        // and mEditId 0 marks the save as new.
        if (bean == null) {
            mEditId = 0;
            etTravelName.setText("");
            rbTravelMale.setChecked(true);
            etTravelPhone.setText("");
            etTravelCertno.setText("");
            etTravelBirthday.setText("");
            cbTravelDefault.setChecked(false);
        } else {
            mEditId = bean.getPassengerId();
            etTravelName.setText(MyUtils.getNotNullData(bean.getPassengerName()));
            // Sex 2 checks female; any other value falls back to male.
            if (bean.getPassengerSex() == 2) {
                rbTravelFemale.setChecked(true);
            } else {
                rbTravelMale.setChecked(true);
            }
            etTravelPhone.setText(MyUtils.getNotNullData(bean.getPassengerPhone()));
            etTravelCertno.setText(MyUtils.getNotNullData(bean.getPassengerCertNo()));
            etTravelBirthday.setText(MyUtils.getNotNullData(bean.getPassengerBirthday()));
            // The default box is checked only for a value of exactly 1.
            cbTravelDefault.setChecked(bean.getPassengerDefault() == 1);
        }
        toolbarTitle.setText(bean == null ? "新增旅客" : "编辑旅客");
        // The add button stays hidden while the editor is open; hideEdit shows it again.
        toolbarRight.setVisibility(View.GONE);
        svTravelEdit.setVisibility(View.VISIBLE);
    }

    /**
     * The field contents are left as they are, since the next showEdit overwrites all of them.
     */
    private void hideEdit() {
        toolbarTitle.setText("常用旅客");
        toolbarRight.setVisibility(View.VISIBLE);
        svTravelEdit.setVisibility(View.GONE);
    }

    private void saveTravel() {
        String name = etTravelName.getText().toString().trim();
        String phone = etTravelPhone.getText().toString().trim();
        // Only name and phone are required; birthday and certificate number are sent as typed,
        // even when blank.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showCenter1(this, "请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showCenter1(this, "请填写手机号");
            return;
        }
        String timeStamp = MyUtils.getTimeStamp();
        String code = MyUtils.md5(safetyCode + timeStamp);
        // The HUD appears only after validation passes, so a rejected form never shows it.
        showLoading();
        // 参数依次为: 旅客ID, 姓名, 性别, 生日, 手机号, 证件类型, 证件号, 是否默认联系人
        commonTravelPredenter.editCommonTravel(AppConstants.COMPANY_ID, code, timeStamp, mEditId, name,
                rbTravelFemale.isChecked() ? "2" : "1", etTravelBirthday.getText().toString().trim(), phone,
                "身份证", etTravelCertno.getText().toString().trim(), cbTravelDefault.isChecked() ? 1 : 0);
    }

    CommonTravelView commonTravelView = new CommonTravelView() {
        @Override
        public void onSuccessGetTravelList(TravelUser travelUser) {
            Log.e(TAG, "onSuccessGetTravelList: " + travelUser);
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // The list is cleared before the response is checked, so a null result, a non-positive
            // status or a missing list all end as an empty list with the empty view shown.
            mList.clear();
            if (travelUser != null && travelUser.getStatus() > 0 && travelUser.getList() != null) {
                mList.addAll(travelUser.getList());
            }
            // The adapter must be told about the change before the empty-view check, because the
            // ListView draws from the same list.
            mAdapter.notifyDataSetChanged();
            if (mList.isEmpty()) {
                includeEmptyview.setVisibility(View.VISIBLE);
                tvTishi.setText("暂无常用旅客");
            } else {
                includeEmptyview.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSuccessDeleteTravel(CommonResult result) {
            Log.e(TAG, "onSuccessDeleteTravel: " + result);
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            if (result == null) {
                return;
            }
            // The server's message is shown whether or not the delete worked, and only a positive
            // status triggers a reload.
            if (!TextUtils.isEmpty(result.getReturnMsg())) {
                ToastUtil.showCenter1(CommonUseTravelActivity.this, result.getReturnMsg());
            }
            if (result.getStatus() > 0) {
                getTravelList();
            }
        }

        @Override
        public void onSuccessDoEditTravel(CommonResult result) {
            Log.e(TAG, "onSuccessDoEditTravel: " + result);
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            if (result == null) {
                return;
            }
            if (!TextUtils.isEmpty(result.getReturnMsg())) {
                ToastUtil.showCenter1(CommonUseTravelActivity.this, result.getReturnMsg());
            }
            // On success the editor closes before the reload starts, so the refreshed list is
            // visible when it arrives.
            if (result.getStatus() > 0) {
                hideEdit();
                getTravelList();
            }
        }

        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
            if (zProgressHUD != null) {
                // Failure leaves the list and any open editor as they were, so the user can try
                // again.
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.toolbar_right, R.id.tv_travel_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Goes through the overridden onBackPressed, so the back icon also closes the
                // editor before it closes the screen.
                onBackPressed();
                break;
            case R.id.toolbar_right:
                showEdit(null);
                break;
            case R.id.tv_travel_save:
                saveTravel();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the editor is visible, back closes the editor instead of the screen.
        if (svTravelEdit.getVisibility() == View.VISIBLE) {
            hideEdit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's onStop is called once the base teardown is done, and then any open
        // dialog and the HUD are dismissed and their fields set to null.
        commonTravelPredenter.onStop();
        if (selfDialog != null) {
            selfDialog.dismiss();
            selfDialog = null;
        }
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

    /**
     * 旅客列表
     */
    class TravelAdapter extends BaseAdapter {
        private Context mContext;
        private List<TravelUser.ListBean> mData;

        TravelAdapter(Context context, List<TravelUser.ListBean> data) {
            mContext = context;
            mData = data;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position also serves as the id, because no stable id is taken from the
            // beans.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled row is reused when the ListView offers one, and the child views are
            // looked up by id on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_travel, parent, false);
            }
            final TravelUser.ListBean bean = mData.get(position);
            ((TextView) convertView.findViewById(R.id.tv_travel_name)).setText(MyUtils.getNotNullData(bean.getPassengerName()));
            ((TextView) convertView.findViewById(R.id.tv_travel_phone)).setText(MyUtils.getNotNullData(bean.getPassengerPhone()));
            ((TextView) convertView.findViewById(R.id.tv_travel_certno)).setText(MyUtils.getNotNullData(bean.getPassengerCertNo()));
            convertView.findViewById(R.id.tv_travel_default).setVisibility(bean.getPassengerDefault() == 1 ? View.VISIBLE : View.GONE);
            // Listeners are set again on every call, so a recycled row acts on the bean it now
            // shows and not on the one it showed before.
            convertView.findViewById(R.id.tv_travel_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEdit(bean);
                }
            });
            convertView.findViewById(R.id.tv_travel_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap creates a new dialog and stores it in selfDialog, replacing any
                    // earlier reference.
                    selfDialog = new SelfDialog(CommonUseTravelActivity.this);
                    selfDialog.setTitle("确定删除该旅客吗？");
                    selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                            // The dialog is closed first, and a successful delete then reloads the
                            // list, which rebuilds these rows.
                            deleteTravel(bean.getPassengerId());
                        }
                    });
                    selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                }
            });
            return convertView;
        }
    }
}
