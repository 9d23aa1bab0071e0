/*
 * Hosts two child fragments in one container and switches between them. The main fragment is built
 * from the channel in this fragment's arguments, and the tab fragment is made on the first channel
 * selection. The main fragment's listener hides it and shows the tab fragment: the first time, it
 * creates the tab fragment from the main fragment's channel list and the chosen channel; later, it
 * only updates the tab fragment's top data. The tab fragment gets a back listener that reverses
 * the switch. No view model work is done here.
 */
package com.calbedor.v6.service;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentServicePopularActionBinding;
import com.calbedor.nmip.common.data.bean.TRSChannel;

public class PopularActionFragment extends DataBindingFragment <BaseViewModel, FragmentServicePopularActionBinding>
{
   private PopularActionMainFragment actionMainFragment;
   private PopularActionTabFragment actionTabFragment;
   private TRSChannel               trsChannel;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The channel is read from the arguments in onCreate, before the view exists, so it is ready
      // when the main child is built.
      trsChannel = getArguments(TRSChannel.class);
   }

   @Override
   protected void observeLiveData() {

   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Children are set up only once; if the view is made again while the main child exists,
      // nothing is added twice.
      if (actionMainFragment != null) {
         return;
      }
      actionMainFragment = new PopularActionMainFragment(trsChannel);
      // This listener is created before the tab fragment exists and is handed to it on creation,
      // so it runs only after both children are in the container.
      backListFragmentListener = new BackListFragmentListener() {
         @Override
         public void backListFragment() {
            // 显示列表fragment，隐藏详情fragment
            getChildFragmentManager().beginTransaction().hide(actionTabFragment).show(actionMainFragment).commit();
         }
      };
      changeFragmentListener = new ChangeMainFragmentListener() {
         @Override
         public void changeFragment(TRSChannel associated) {

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // The first selection creates and adds the tab fragment; later selections reuse it
            // with fresh top data instead of adding another.
            if (actionTabFragment == null) {
               actionTabFragment = PopularActionTabFragment.newInstance(new TRSPopular(actionMainFragment.getChannelList(), associated));
               actionTabFragment.setBackListFragmentListener(backListFragmentListener);
               ft.add(R.id.fl_layout, actionTabFragment);
               ft.hide(actionMainFragment).show(actionTabFragment).commit();
            } else {
               actionTabFragment.setTopData(actionMainFragment.getChannelList(), associated);
               ft.hide(actionMainFragment).show(actionTabFragment).commit();
            }
         }
      };
      actionMainFragment.setChangeFragmentListener(changeFragmentListener);

      // Children are added through this fragment's child fragment manager, so both listeners must use
      // that same manager to hide and show them.
      FragmentTransaction ft = getChildFragmentManager().beginTransaction();
      ft.add(R.id.fl_layout, actionMainFragment);
      ft.show(actionMainFragment);
      ft.commit();
   }

   /**
    * Both listeners are assigned in onViewCreated and stay null until then.
    */
   private ChangeMainFragmentListener changeFragmentListener;
   private BackListFragmentListener backListFragmentListener;

   @Override
   protected Class<BaseViewModel> getViewModelClass() {
      return BaseViewModel.class;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_service_popular_action;
   }

   public interface ChangeMainFragmentListener {
      void changeFragment(TRSChannel associated);
   }
   public interface BackListFragmentListener {
      void backListFragment();
   }
}
