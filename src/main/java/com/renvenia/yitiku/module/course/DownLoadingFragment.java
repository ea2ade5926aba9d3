/*
 * Lists the DownloadManager tasks that belong to the current course code and account and whose
 * status type is not 4, and lets the user pause, resume or delete them. initPresenter reads the
 * "code" argument, initView builds the adapter and its click handlers, and initData filters the
 * manager's tasks into downloadingInfos, which the adapter shows. The tv_confirm button has two
 * roles. In delete mode, which the host activity sets through setDel, it deletes the checked
 * items. Otherwise it calls setStatus, which starts or pauses every task, and isAllPause records
 * which of the two the next tap does.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.constant.TaskStatus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.DownVideoBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.MyApp;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.course.adapter.DownloadingAdapter;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class DownLoadingFragment extends BaseFragment {

	private View view;
	@BindView(R.id.rc_video)
	RecyclerView rc_video;
	@BindView(R.id.tv_confirm)
	TextView tv_confirm;
	private DownloadingAdapter downVideodapter;
	/**
	 * Click handlers look items up here by adapter position, so this list must keep the same order
	 * as the rows shown.
	 */
	private List<DownVideoBean> downloadingInfos = new ArrayList<>();
	/**
	 * When true, the next setStatus call starts all tasks and sets this false; when false, it
	 * pauses them and sets this true.
	 */
	private boolean isAllPause = false;
	private boolean isDel=false;
	private int count = 0;
	private CacheVideoActivity cacheVideoActivity;
	private String code;
	private String[] strArray = null;

	public DownLoadingFragment(CacheVideoActivity cacheVideoActivity) {
		this.cacheVideoActivity = cacheVideoActivity;
	}

	public DownLoadingFragment() {
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.activity_download_video_layout;
	}


	@Override
	public void initPresenter() {
		// The "code" value is compared in initData against the front of each task's name.
		code=getArguments().getString("code");
	}

	/**
	 * The host calls this to enter or leave delete mode, and every item's checkbox flag is set to
	 * isAllChoose. Leaving delete mode recomputes the button label through initAllPause instead of
	 * showing the delete label.
	 */
	public void setDel(boolean isDel, boolean isAllChoose) {
		this.isDel = isDel;
		downVideodapter.setDel(isDel);
		for (int i = 0; i < downloadingInfos.size(); i++) {
			downloadingInfos.get(i).flag = isAllChoose;
		}
		downVideodapter.notifyDataSetChanged();
		if (isDel) {
			tv_confirm.setText("删除");
		}else{
			initAllPause();
		}
	}

	@Override
	public void initView() {
		setTitle("视频列表");
		view = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
		((RTextView) view.findViewById(R.id.rtv_empty)).setText("暂无下载~");
		tv_confirm.setVisibility(View.VISIBLE);
		tv_confirm.setText("全部暂停");
		downVideodapter = new DownloadingAdapter();
		downVideodapter.setDel(isDel);
		rc_video.setLayoutManager(new LinearLayoutManager(getActivity()));
		rc_video.setAdapter(downVideodapter);
		downVideodapter.setEmptyView(view);
		downVideodapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				if (!isDel) {
					// Status type 1 pauses the task and any other type starts it. The local model
					// status is set too, so the redrawn row and initAllPause see the new state.
					if (DownloadManager.getInstance(MyApp.getInstance()).getTaskByVideoId(downloadingInfos.get(position).downloadModel.videoId).getTaskStatus().getType() == 1) {
						DownloadManager.getInstance(MyApp.getInstance()).getTaskByVideoId(downloadingInfos.get(position).downloadModel.videoId).pause();
						downloadingInfos.get(position).downloadModel.status=TaskStatus.Pause;
					} else {
						DownloadManager.getInstance(MyApp.getInstance()).getTaskByVideoId(downloadingInfos.get(position).downloadModel.videoId).start();
						downloadingInfos.get(position).downloadModel.status=TaskStatus.Downloading;
					}
					downVideodapter.notifyDataSetChanged();
					initAllPause();
				}
			}
		});
		downVideodapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Tapping the checkbox flips the flag that doClick later uses to pick the items to
				// delete.
				if (view.getId() == R.id.cb_choose) {
					downloadingInfos.get(position).flag = !downloadingInfos.get(position).flag;
					downVideodapter.notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	protected void initData() {
		// The list is rebuilt from scratch so that calling this again, as after a deletion, does
		// not duplicate rows.
		downloadingInfos.clear();
		for (int i = 0; i < DownloadManager.getInstance(MyApp.getInstance()).getAllTasks().size(); i++) {
			// targetName is split on "&", and fields 0 and 2 plus field 7 up to its first "_" must
			// equal code followed by the account id. For example, "A&x&B&..&C_rest" gives "ABC",
			// which matches code "AB" with id "C". A name with fewer than eight fields, or with no
			// "_" in field 7, throws.
			strArray = DownloadManager.getInstance(MyApp.getInstance()).getAllTasks().get(i).getVideoDownloadInfo().targetName.split("&");
			if ((strArray[0]+strArray[2]+strArray[7].substring(0,strArray[7].indexOf("_"))).equals(code + AccountManager.getInstance().getAccount(getActivity()).id)) {
				// Tasks with status type 4 are left out of this list.
				if (DownloadManager.getInstance(MyApp.getInstance()).getAllTasks().get(i).getTaskStatus().getType() != 4) {
					downloadingInfos.add(new DownVideoBean(DownloadManager.getInstance(MyApp.getInstance()).getAllTasks().get(i).getVideoDownloadInfo(), false));
				}
			}
		}
		downVideodapter.setNewData(downloadingInfos);
	}

	@Override
	@OnClick(R.id.tv_confirm)
	public void doubleClickFilter(View v) {
		super.doubleClickFilter(v);
	}

	@Override
	public void doClick(View v) {
		if (v.getId() == R.id.tv_confirm) {
			if (isDel) {
				// count tallies the checked items, so an empty selection shows a toast and leaves
				// delete mode on.
				count = 0;
				for (int i = 0; i < downloadingInfos.size(); i++) {
					if (downloadingInfos.get(i).flag) {
						// Only the files are deleted here; the rows are refreshed afterwards by
						// initData.
						DownloadManager.getInstance(MyApp.getInstance()).getTaskByVideoId(downloadingInfos.get(i).downloadModel.videoId).deleteFiles();
						count++;
					}
				}
				if (count == 0) {
					ToastUtil.showShort(getActivity(),"请至少选择一项");
				} else {
					// The no-argument constructor leaves cacheVideoActivity null, so it is taken
					// from the host activity when that is a CacheVideoActivity.
					if (cacheVideoActivity == null && getActivity() instanceof CacheVideoActivity) {
						cacheVideoActivity = (CacheVideoActivity) getActivity();
					}
					// The host is reset to non-delete, all-chosen state before the list is
					// reloaded.
					cacheVideoActivity.isDel = false;
					cacheVideoActivity.isAllChoose=true;
					cacheVideoActivity.setStatus();
					initData();
				}
			} else {
				setStatus();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// This forces setStatus into its start branch, so every listed task is started and the
		// label reads pause-all each time the fragment resumes.
		isAllPause=true;
		setStatus();
	}

	/**
	 * The label set in each branch names the action the next tap will perform, the opposite of
	 * what this call just did.
	 */
	public void setStatus() {
		if (isAllPause) {
			isAllPause=false;
			tv_confirm.setText("全部暂停");
			for (int i = 0; i < downloadingInfos.size(); i++) {
				DownloadManager.getInstance(MyApp.getInstance()).getTaskByVideoId(downloadingInfos.get(i).downloadModel.videoId).start();
			}
		} else {
			isAllPause=true;
			tv_confirm.setText("全部开始");
			for (int i = 0; i < downloadingInfos.size(); i++) {
				DownloadManager.getInstance(MyApp.getInstance()).getTaskByVideoId(downloadingInfos.get(i).downloadModel.videoId).pause();
			}
		}
	}

	/**
	 * Counts items whose local status type is not 4. If there are none, or the list is empty, the
	 * button offers start-all; otherwise it offers pause-all. For example, three items all of type
	 * 4 give num 0, so isAllPause becomes true.
	 */
	private void initAllPause() {
		int num = 0;
		for (int i = 0; i < downloadingInfos.size(); i++) {
			if (downloadingInfos.get(i).downloadModel.status.getType() != 4) {
				num++;
			}
		}
		if (downloadingInfos.isEmpty() || num <= 0) {
			isAllPause=true;
			tv_confirm.setText("全部开始");
		}else{
			isAllPause=false;
			tv_confirm.setText("全部暂停");
		}
	}

}
