/*
 * Records user edits of one EditText as insert and delete actions so they can be undone and
 * redone. A TextWatcher captures each change in three steps: text about to be removed is copied in
 * beforeTextChanged, a DELETE is pushed in onTextChanged, and the inserted range is copied into an
 * INSERT in afterTextChanged. undo pops an action, applies its opposite and moves it to the redo
 * stack; redo does the reverse. Any newly recorded edit clears the redo stack, and the listener is
 * told after each change whether undo and redo are possible.
 */
package com.seldelix.new_record_notebook_260521_1965.utils;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.LinkedList;

public class TextUndoRedoManager {
    /**
     * True only while undo or redo is editing the text. Both the watcher and recordFormatChange
     * check it, so those programmatic edits are not recorded; otherwise undoing would push new
     * actions and empty the redo stack.
     */
    private boolean isApplying = false;
    private OnHistoryChangeListener listener;
    /**
     * Both lists act as stacks: push and pop work at the head, so the most recent action comes off
     * first.
     */
    private final LinkedList<Action> redoStack = new LinkedList<>();
    private final EditText targetEditText;
    private final LinkedList<Action> undoStack = new LinkedList<>();

    public interface OnHistoryChangeListener {
        void onHistoryChange(boolean canUndo, boolean canRedo);
    }

    private enum ActionType {
        INSERT,
        DELETE
    }

    /**
     * One reversible edit: the removed or inserted text, copied into a SpannableStringBuilder so
     * its spans survive, plus the offset where it happened.
     */
    private static class Action {
        ActionType type;
        CharSequence seq;
        int start;

        Action(ActionType type, CharSequence seq, int start) {
            this.type = type;
            this.seq = seq;
            this.start = start;
        }
    }

    public TextUndoRedoManager(EditText editText) {
        this.targetEditText = editText;
        initWatcher();
    }

    public boolean isApplying() {
        return this.isApplying;
    }

    private void initWatcher() {
        this.targetEditText.addTextChangedListener(new TextWatcher() {
            // Hands data between the three callbacks of a single edit: the removed text from
            // before the change and the inserted range noted during it.
            private CharSequence deletedSeq;
            private int pendingInsertCount = 0;
            private int pendingInsertStart = -1;

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                if (!isApplying) {
                    if (count > 0) {
                        // The removed text must be copied here, because by onTextChanged it is
                        // already gone from the buffer.
                        this.deletedSeq = new SpannableStringBuilder(charSequence.subSequence(start, start + count));
                    } else {
                        this.deletedSeq = null;
                    }
                }
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isApplying) {
                    if (count > 0) {
                        this.pendingInsertStart = start;
                        this.pendingInsertCount = count;
                    } else {
                        this.pendingInsertStart = -1;
                        this.pendingInsertCount = 0;
                    }
                    // A replacement records two actions. Typing "x" over a 3-character selection
                    // at offset 4 pushes DELETE of those 3 characters at 4, then afterTextChanged
                    // pushes INSERT "x" at 4. The first undo removes "x"; the second restores the
                    // 3 characters.
                    if (this.deletedSeq != null && this.deletedSeq.length() > 0) {
                        undoStack.push(new Action(ActionType.DELETE, this.deletedSeq, start));
                        redoStack.clear();
                        this.deletedSeq = null;
                        notifyChange();
                    }
                }
            }

            public void afterTextChanged(Editable editable) {
                if (!isApplying && this.pendingInsertStart >= 0 && this.pendingInsertCount > 0) {
                    // Clamps the end to the current length in case the text is shorter than the
                    // reported range.
                    int endPos = Math.min(this.pendingInsertStart + this.pendingInsertCount, editable.length());
                    if (endPos > this.pendingInsertStart) {
                        SpannableStringBuilder insertedSeq = new SpannableStringBuilder(editable.subSequence(this.pendingInsertStart, endPos));
                        undoStack.push(new Action(ActionType.INSERT, insertedSeq, this.pendingInsertStart));
                        redoStack.clear();
                        notifyChange();
                    }
                    this.pendingInsertStart = -1;
                    this.pendingInsertCount = 0;
                }
            }
        });
    }

    public void setHistoryChangeListener(OnHistoryChangeListener listener) {
        this.listener = listener;
        // Fires at once so a newly attached listener gets the current undo and redo state.
        notifyChange();
    }

    private void notifyChange() {
        if (this.listener != null) {
            this.listener.onHistoryChange(!this.undoStack.isEmpty(), !this.redoStack.isEmpty());
        }
    }

    public boolean canUndo() {
        return !this.undoStack.isEmpty();
    }

    public boolean canRedo() {
        return !this.redoStack.isEmpty();
    }

    /**
     * Pushes DELETE of oldSeq, then INSERT of newSeq, both at start. Undo therefore takes two
     * steps: it first removes newSeq.length() characters at start, then reinserts oldSeq.
     */
    public void recordFormatChange(int start, int end, CharSequence oldSeq, CharSequence newSeq) {
        if (!this.isApplying) {
            this.undoStack.push(new Action(ActionType.DELETE, new SpannableStringBuilder(oldSeq), start));
            this.undoStack.push(new Action(ActionType.INSERT, new SpannableStringBuilder(newSeq), start));
            this.redoStack.clear();
            notifyChange();
        }
    }

    public void undo() {
        if (!this.undoStack.isEmpty()) {
            this.isApplying = true;
            Action lastAction = this.undoStack.pop();
            Editable editable = this.targetEditText.getText();
            switch (lastAction.type) {
                case INSERT:
                    // Example: undoing INSERT "abc" at 5 deletes offsets 5 to 8 and leaves the
                    // cursor at 5.
                    editable.delete(lastAction.start, lastAction.start + lastAction.seq.length());
                    this.redoStack.push(lastAction);
                    // Math.min keeps the cursor within the text.
                    this.targetEditText.setSelection(Math.min(lastAction.start, editable.length()));
                    break;
                case DELETE:
                    // Undoing a DELETE puts the saved text back at its offset and moves the cursor
                    // just after it.
                    editable.insert(lastAction.start, lastAction.seq);
                    this.redoStack.push(lastAction);
                    this.targetEditText.setSelection(Math.min(lastAction.start + lastAction.seq.length(), editable.length()));
                    break;
            }
            this.isApplying = false;
            notifyChange();
        }
    }

    public void redo() {
        if (!this.redoStack.isEmpty()) {
            this.isApplying = true;
            Action nextAction = this.redoStack.pop();
            Editable editable = this.targetEditText.getText();
            switch (nextAction.type) {
                case INSERT:
                    // Redo repeats the original operation: it reinserts an INSERT's text, or
                    // deletes a DELETE's text, at the stored offset.
                    editable.insert(nextAction.start, nextAction.seq);
                    this.undoStack.push(nextAction);
                    this.targetEditText.setSelection(Math.min(nextAction.start + nextAction.seq.length(), editable.length()));
                    break;
                case DELETE:
                    editable.delete(nextAction.start, nextAction.start + nextAction.seq.length());
                    this.undoStack.push(nextAction);
                    this.targetEditText.setSelection(Math.min(nextAction.start, editable.length()));
                    break;
            }
            this.isApplying = false;
            notifyChange();
        }
    }

    /**
     * Empties both stacks, so nothing recorded so far can be undone or redone.
     */
    public void clearHistory() {
        this.undoStack.clear();
        this.redoStack.clear();
        notifyChange();
    }
}
