/*
 * Shows the current account's downloaded videos for one course and teacher, ordered by a number
 * taken from each title, and lets the user play or delete them. initPresenter reads the course id,
 * teacher id and course name from the launching intent. initView wires the list adapter and its
 * click and long-press handlers. initData queries DataSet and rebuilds mlists1, the list the
 * adapter shows and the one click positions index into. Every deletion removes the DataSet record
 * and the matching file, then calls initData again so the list and the per-course teacher record
 * stay in step.
 */
package com.renvenia.bdyitiku.module.course;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.bdyitiku.box.DownloadInfo;
import com.renvenia.bdyitiku.box.data.DataSet;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.account.AccountManager;
import com.renvenia.bdyitiku.module.course.adapter.Cachedapter1;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.yitiku.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CacheActivity1 extends BaseActivity {
    @BindView(R.id.rc_child)
    RecyclerView rc_huancun;
    @BindView(com.common.base.R.id.transition_position)
    TextView tv_confirm;

    /**
     * Intent extras; the teacher record id is built by joining these three strings with the
     * account id as text, not by adding them.
     */
    private String courseId, courseName, teacherId;
    /**
     * mlists holds the raw query result; mlists1 holds the same entries in display order, and
     * because the adapter is given mlists1, list positions must be looked up there.
     */
    private List<DownloadInfo> mlists = new ArrayList<>();
    private List<DownloadInfo> mlists1 = new ArrayList<>();

    private Cachedapter1 cachedapter;
    @Override
    public void initPresenter() {
        courseId = getIntent().getStringExtra("courseId");
        teacherId = getIntent().getStringExtra("teacherId");
        courseName = getIntent().getStringExtra("courseName");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dayi_header_layout1;
    }

    @Override
    public void initView() {
        setTitle(courseName);
        setRightImageVisible(false);
        setRightImageRes(R.mipmap.img_dayi_ceng, 22.0F);
            tv_confirm.setVisibility(View.GONE);
        // The adapter is built empty and only receives data when initData calls setNewData.
        cachedapter = new Cachedapter1(  );
        rc_huancun.setLayoutManager(new LinearLayoutManager(this));
        cachedapter.bindToRecyclerView(rc_huancun);
        cachedapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // Title plus format is also the file name used on disk, as the deletion path below
                // shows.
                bundle.putString("videoTitle", mlists1.get( position ).getTitle());
                bundle.putString("format", mlists1.get( position ).getFormat());
                startAct( CacheActivity1.this, LiXianPlayActivity.class, bundle);
            }
        });
        cachedapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // The first listener is left empty, so only the second one deletes anything.
                DialogUtil.create2BtnInfoDialog1( CacheActivity1.this, true, "提示", "您确定删除吗", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                            // The DataSet record is removed before the file, so the entry
                            // disappears from the next query even if the file delete fails.
                            DataSet.removeDownloadInfo( mlists1.get( position ) );
                            File file;
                            // Android 10 (Q) and later use the app's own external files directory;
                            // older versions use the root of external storage.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                file = CacheActivity1.this.getExternalFilesDir( null );
                            } else {
                                file = Environment.getExternalStorageDirectory();
                            }
                        // Example: title "a&b&c&d&3" with format ".mp4" gives
                        // "<dir>/bdyitiku/a&b&c&d&3.mp4".
                        File file1=new File( file + "/bdyitiku", mlists1.get( position ).getTitle()+ mlists1.get( position ).getFormat());

                            if (file1.exists()) {
                                file1.delete();
                            }
                        // Reloads, reorders and resets the adapter, so the deleted row and any
                        // shifted positions are refreshed.
                        initData(  );

                    }
                } );
                // Returning true consumes the long press so no click follows.
                return true;
            }
        });
    }
    @Override
    protected void initData() {

        // Looks up downloads for this course, teacher and logged-in account.
        mlists = DataSet.getDownloadInfosByCourseAndYear( courseId, teacherId, AccountManager.getInstance().getAccount( this ).id );
        if (mlists == null || mlists.isEmpty()) {
            // With no downloads left, the course's teacher record is dropped; the id is the text
            // join, e.g. "12" + "7" + "30" gives 12730.
            DataSet.removeTeacherInfoById( Long.parseLong( courseId + teacherId + AccountManager.getInstance().getAccount( this ).id ) );
        }

        // sort downloads by the number in the fifth "&"-separated part of the title
        int orders[] = new int[mlists.size()];
        // Every title must have at least five "&"-separated parts with an integer fifth part, or
        // this line throws.
        for (int i = 0; i < mlists.size(); i++) {
            orders[i] = Integer.parseInt( mlists.get( i ).getTitle().split( "&" )[4] );
        }
        // Ascending, so smaller numbers are listed first.
        Arrays.sort( orders );
        // Cleared in place because the adapter was given this same list object.
        mlists1.clear();
        // For each distinct sorted number, every entry carrying it is appended. This costs n² title splits.
        for (int i = 0; i < mlists.size(); i++) {
            // Repeated numbers are skipped so no entry is added twice. Example: numbers [2, 1, 2]
            // sort to [1, 2, 2]; i=0 adds the entry with 1, i=1 adds both entries with 2 in their
            // query order, i=2 is skipped.
            if (i > 0 && orders[i] == orders[i - 1]) {
                continue;
            }
            for (int j = 0; j < mlists.size(); j++) {
                if (Integer.parseInt( mlists.get( j ).getTitle().split( "&" )[4] ) == orders[i]) {
                    mlists1.add( mlists.get( j ) );
                }
            }
        }
        // Hands the rebuilt list to the adapter for display.
        cachedapter.setNewData( mlists1 );

    }


    /**
     * The annotation makes the generated binding call this method when the rc_examination view is
     * clicked.
     */
    @OnClick({R.id.rc_examination})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rc_examination:

                // Delete-all dialog; its single listener runs the removal below.
                DialogUtil.create2BtnInfoDialog( CacheActivity1.this, true, "提示", "您确定删除全部吗", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Removes every displayed entry's record and file, using the same
                        // directory rule as a single deletion.
                        for (int i = 0; i < mlists1.size(); i++) {
                            DataSet.removeDownloadInfo( mlists1.get( i ) );
                            File file;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                file = CacheActivity1.this.getExternalFilesDir( null );
                            } else {
                                file = Environment.getExternalStorageDirectory();
                            }
                            File file1 = new File( file + "/bdyitiku", mlists1.get( i ).getTitle() + mlists1.get( i ).getFormat() );

                            if (file1.exists()) {
                                file1.delete();
                            }

                        }
                        // The teacher record is removed once, after all downloads are gone.
                        DataSet.removeTeacherInfoById( Long.parseLong( courseId + teacherId + AccountManager.getInstance().getAccount( CacheActivity1.this ).id ) );
                        // Reloads the now empty list into the adapter.
                        initData( );
                    }
                } );

                break;
        }
    }
}
