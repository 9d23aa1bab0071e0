package com.calbedor.v6.news.ui.view.home_animation;

//标记参与首页动画效果的 fragment
public interface HomeAnimationFragment {
}
