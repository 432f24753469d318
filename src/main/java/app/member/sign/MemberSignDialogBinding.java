/*
 * Binds the sign-in dialog layout: ten included reward cells in rows of four, three and three,
 * plus a title. Two variables feed it: signData carries the reward lists and signModel the dialog
 * state, and each setter in r() raises its own dirty bit and schedules a rebind. c() snapshots and
 * clears the bits under the lock. It then pushes rewards, checked marks and the sign state into
 * the cells and writes the count of claimed days into the title. The constructor calls i(), so the
 * first pass carries the full-rebind bit 0x1000 and fills every cell.
 */
package app.member.sign;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.t;

import com.lib.common.http.api.sign.RewardData;
import com.lib.common.http.api.sign.SignData;

import app.dialog.SignInDialog;
import app.events.DimenUtils;
import includes.LayoutIncludes;
import text.StringFormatter;

import java.util.List;

public final class MemberSignDialogBinding extends SignDataBinding {
    /**
     * Tells which slots of the views array are include tags: rows 1, 2 and 4 carry the cell
     * includes at indexes 5 to 14.
     */
    public static final LayoutIncludes bindingInfo;
    public static final SparseIntArray sparseViewIds;
    /**
     * Bit layout: m() raises 0x1 to 0x200, one per cell. 0x400 means signData changed, 0x800 means
     * signModel changed, and 0x1000 requests a full rebind.
     */
    public long dirtyFlags;
    public final TextView titleView;

    static {
        // Only entries 1, 2 and 4 of the 26 are filled below, matching the LinearLayout rows at
        // views[1], views[2] and views[4].
        LayoutIncludes info = new LayoutIncludes(26);
        bindingInfo = info;
        // The first row holds four cells at indexes 5 to 8. The tag, index and layout arrays are
        // parallel, so each must list the same number of entries in the same order.
        String[] firstRowTags = {"dialog_member_sign_item", "dialog_member_sign_item", "dialog_member_sign_item", "dialog_member_sign_item"};
        int[] firstRowIndexes = {5, 6, 7, 8};
        int[] firstRowLayouts = {R.layout.dialog_member_sign_item, R.layout.dialog_member_sign_item, R.layout.dialog_member_sign_item, R.layout.dialog_member_sign_item};
        String[][] layouts = (String[][]) info.layouts;
        layouts[1] = firstRowTags;
        int[][] indexes = (int[][]) info.indexes;
        indexes[1] = firstRowIndexes;
        int[][] layoutIds = (int[][]) info.layoutIds;
        layoutIds[1] = firstRowLayouts;
        // The second row holds three cells at indexes 9 to 11.
        String[] secondRowTags = {"dialog_member_sign_item", "dialog_member_sign_item", "dialog_member_sign_item"};
        int[] secondRowIndexes = new int[]{9, 10, 11};
        int[] secondRowLayouts = new int[]{R.layout.dialog_member_sign_item, R.layout.dialog_member_sign_item, R.layout.dialog_member_sign_item};
        layouts[2] = secondRowTags;
        indexes[2] = secondRowIndexes;
        layoutIds[2] = secondRowLayouts;
        String[] thirdRowTags = {"dialog_member_sign_item", "dialog_member_sign_item", "dialog_member_sign_item"};
        int[] thirdRowIndexes = new int[]{12, 13, 14};
        int[] thirdRowLayouts = new int[]{R.layout.dialog_member_sign_item, R.layout.dialog_member_sign_item, R.layout.dialog_member_sign_item};
        // This row goes in slot 4 because views[3] is the header TextView, not a row.
        layouts[4] = thirdRowTags;
        indexes[4] = thirdRowIndexes;
        layoutIds[4] = thirdRowLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseViewIds = sparseIntArray;
        // title_view is found by id and placed in slot 15, the last of the 16 slots the
        // constructor requests.
        sparseIntArray.put(R.id.title_view, 15);
    }

    public MemberSignDialogBinding(View view) {
        // Slots 0 to 4 are the root, the rows and the header text, slots 5 to 14 are the cell
        // bindings, and slot 15 is the title.
        this(view, t.l(view, 16, bindingInfo, sparseViewIds));
    }

    private MemberSignDialogBinding(
           View view,
           Object[] views) {
        // The superclass receives the title and the ten cell bindings. The slot order
        // 5,6,7,12,8,9,13,10,11,14 follows the superclass parameter order, not the row order.
        super(null, view, (TextView) views[15], (BindableItemView) views[5], (BindableItemView) views[6],
                (BindableItemView) views[7], (BindableItemView) views[12], (BindableItemView) views[8],
                (BindableItemView) views[9], (BindableItemView) views[13], (BindableItemView) views[10],
                (BindableItemView) views[11], (BindableItemView) views[14]);
        // Every bit is set at this point; i() below replaces the value with 0x1000.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        ((LinearLayout) views[2]).setTag(null);
        TextView textView = (TextView) views[3];
        this.titleView = textView;
        textView.setTag(null);
        ((LinearLayout) views[4]).setTag(null);

        // Included item bindings report back to this binding
        if (firstItemView != null) {
            firstItemView.i = this;
        }
        if (secondItemView != null) {
            secondItemView.i = this;
        }
        if (thirdItemView != null) {
            thirdItemView.i = this;
        }
        if (fourthItemView != null) {
            fourthItemView.i = this;
        }
        if (fifthItemView != null) {
            fifthItemView.i = this;
        }
        if (sixthItemView != null) {
            sixthItemView.i = this;
        }
        if (seventhItemView != null) {
            seventhItemView.i = this;
        }
        if (eighthItemView != null) {
            eighthItemView.i = this;
        }
        if (ninthItemView != null) {
            ninthItemView.i = this;
        }
        if (tenthItemView != null) {
            tenthItemView.i = this;
        }

        q(view);
        // Called last, after the fields and the cells' back links are set, because it schedules a
        // pass that reads them.
        i();
    }


    @Override
    public final void c() {
        long flags;
        // Reading and clearing the bits inside one lock means a setter that runs during this pass
        // keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<RewardData> taskList = null;
        SignData signData = this.signData;
        SignInDialog signInDialog = this.signModel;
        RewardData taskReward4 = null;
        RewardData taskReward3 = null;
        RewardData taskReward5 = null;
        RewardData taskReward6 = null;
        RewardData rwdReward0 = null;
        RewardData taskReward2 = null;
        RewardData rwdReward1 = null;
        RewardData taskReward1 = null;
        RewardData taskReward0 = null;
        RewardData rwdReward2 = null;
        String format = null;
        List<RewardData> rwdList = null;
        long signStateFlags = flags & 6144;
        // 0x1400 = 0x1000 | 0x400, so the rewards are reread on a full rebind or when signData
        // changed. With null signData both lists stay null and every cell gets a null reward.
        if ((flags & 5120) != 0) {
            if (signData != null) {
                rwdList = signData.getRwdList();
                taskList = signData.getTaskList();
            } else {
                taskList = null;
            }

            // rwdList must hold at least 3 entries and taskList at least 7, or get throws
            // IndexOutOfBoundsException. Any extra entries are ignored.
            if (rwdList != null) {
                rwdReward2 = rwdList.get(2);
                rwdReward0 = rwdList.get(0);
                rwdReward1 = rwdList.get(1);
            }
            if (taskList != null) {
                taskReward2 = taskList.get(2);
                taskReward4 = taskList.get(4);
                taskReward3 = taskList.get(3);
                taskReward0 = taskList.get(0);
                taskReward5 = taskList.get(5);
                taskReward1 = taskList.get(1);
                taskReward6 = taskList.get(6);
            }

        }
        // 0x1800 = 0x1000 | 0x800, so the title and sign state are redone on a full rebind or when
        // signModel changed.
        if (signStateFlags != 0) {
            // Number of tasks with status 1, shown in the title
            int completed = 0;
            if (signInDialog != null) {
                // The count reads the task list held by signModel's own signData, not the signData
                // variable bound above, so the two sources can differ.
                SignData dialogSignData = signInDialog.signData;
                if (dialogSignData != null) {
                    List<RewardData> dialogTaskList = dialogSignData.getTaskList();
                    if (dialogTaskList != null && !dialogTaskList.isEmpty()) {
                        int count = 0;
                        // Example: statuses [1, 2, 1, 3] give completed = 2. A null dialog, null
                        // data, or a null or empty list leaves it at 0.
                        for (RewardData next : dialogSignData.getTaskList()) {
                            if (next.getStatus() == 1) {
                                count++;
                            }
                        }
                        completed = count;
                    }
                }
            }
            // StringFormatter places the count between the two literal pieces, and the result is
            // shown in titleView below.
            format = StringFormatter.join(StringFormatter.appendInt(completed, "Cumulative sign-in rewards ("), "days)");
        }

        // The checked marks are constant and set only on a full rebind. Cells four, seven and ten
        // are marked, the same three that receive the rwdList entries below.
        if ((flags & 4096) != 0) {
            this.firstItemView.setChecked(false);
            this.secondItemView.setChecked(false);
            this.thirdItemView.setChecked(false);
            this.fourthItemView.setChecked(true);
            this.fifthItemView.setChecked(false);
            this.sixthItemView.setChecked(false);
            this.seventhItemView.setChecked(true);
            this.eighthItemView.setChecked(false);
            this.ninthItemView.setChecked(false);
            this.tenthItemView.setChecked(true);
        }
        // The cells take task entries 0 to 2, rwd 0, task 3 to 4, rwd 1, task 5 to 6, rwd 2, so
        // each rwd entry follows its group of task entries.
        if ((flags & 5120) != 0) {
            this.firstItemView.setReward(taskReward0);
            this.secondItemView.setReward(taskReward1);
            this.thirdItemView.setReward(taskReward2);
            this.fourthItemView.setReward(rwdReward0);
            this.fifthItemView.setReward(taskReward3);
            this.sixthItemView.setReward(taskReward4);
            this.seventhItemView.setReward(rwdReward1);
            this.eighthItemView.setReward(taskReward5);
            this.ninthItemView.setReward(taskReward6);
            this.tenthItemView.setReward(rwdReward2);
        }
        // All ten cells share the same SignInDialog, which a cell calls when its reward is
        // claimed.
        if ((flags & 6144) != 0) {
            this.firstItemView.setSignState(signInDialog);
            this.secondItemView.setSignState(signInDialog);
            this.thirdItemView.setSignState(signInDialog);
            this.fourthItemView.setSignState(signInDialog);
            this.fifthItemView.setSignState(signInDialog);
            this.sixthItemView.setSignState(signInDialog);
            this.seventhItemView.setSignState(signInDialog);
            this.eighthItemView.setSignState(signInDialog);
            this.ninthItemView.setSignState(signInDialog);
            this.tenthItemView.setSignState(signInDialog);
            DimenUtils.setText(this.titleView, format);
        }
        // d() is called on every cell on each pass, whatever the flags, after this pass has pushed
        // all its values.
        this.firstItemView.d();
        this.secondItemView.d();
        this.thirdItemView.d();
        this.fifthItemView.d();
        this.sixthItemView.d();
        this.eighthItemView.d();
        this.ninthItemView.d();
        this.fourthItemView.d();
        this.seventhItemView.d();
        this.tenthItemView.d();

    }


    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstItemView.g()) {
            return true;
        }
        if (this.secondItemView.g()) {
            return true;
        }
        if (this.thirdItemView.g()) {
            return true;
        }
        if (this.fifthItemView.g()) {
            return true;
        }
        if (this.sixthItemView.g()) {
            return true;
        }
        if (this.eighthItemView.g()) {
            return true;
        }
        if (this.ninthItemView.g()) {
            return true;
        }
        if (this.fourthItemView.g()) {
            return true;
        }
        if (this.seventhItemView.g()) {
            return true;
        }
        if (this.tenthItemView.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 4096;
        }
        this.firstItemView.i();
        this.secondItemView.i();
        this.thirdItemView.i();
        this.fifthItemView.i();
        this.sixthItemView.i();
        this.eighthItemView.i();
        this.ninthItemView.i();
        this.fourthItemView.i();
        this.seventhItemView.i();
        this.tenthItemView.i();
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean r(int variableId, Object variable) {
        if (2 == variableId) {
            this.signData = (SignData) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x400;
            }
            // The property ids match the variable ids, so observers learn which variable changed.
            notifyPropertyChanged(2);
            o();
            return true;
        } else if (3 != variableId) {
            return false;
        } else {
            this.signModel = (SignInDialog) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x800;
            }
            notifyPropertyChanged(3);
            o();
            return true;
        }
    }
}
