package com.example.a13001.jiujiucomment.ui.mine;

import androidx.lifecycle.ViewModel;

/**
 * “我的”页面的 ViewModel，MineFragment 在创建视图时通过 ViewModelProviders 取得。
 */
public class NotificationsViewModel extends ViewModel {
}
