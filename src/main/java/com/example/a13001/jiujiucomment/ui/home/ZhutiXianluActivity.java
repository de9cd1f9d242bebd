/*
 * Shows a vertical list of theme routes. The list is filled with ten copies of one fixed title,
 * not with loaded data.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.ui.home.adapters.ZhutixianluRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZhutiXianluActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.rv_zhutixianlu)
    RecyclerView rvZhutixianlu;
    private List<String> mList;
    private ZhutixianluRvAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuti_xianlu);
        ButterKnife.bind(this);
        setZhuTiXianlu();
    }

    /**
     * The list is built before the adapter is made, so the adapter starts with all ten items and
     * needs no notify call.
     */
    private void setZhuTiXianlu() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvZhutixianlu.setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        // Ten identical strings are added; changing the count here changes how many rows appear.
        for (int i = 0; i < 10; i++) {
            mList.add("滇西大环线，九江森系游");
        }
        mAdapter = new ZhutixianluRvAdapter(this, mList);
        rvZhutixianlu.setAdapter(mAdapter);
    }
}
