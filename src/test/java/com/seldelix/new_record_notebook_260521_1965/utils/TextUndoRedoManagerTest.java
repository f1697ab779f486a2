/*
 * Checks TextUndoRedoManager on an EditText. The manager is attached before any edit, then edits
 * to the Editable are undone and redone. Replacing "hello" with "bye" is recorded as two steps:
 * undo first reaches the empty text, then "hello". An edit made after an undo clears the redo
 * history.
 */
package com.seldelix.new_record_notebook_260521_1965.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Undo and redo of the note editor's text, on a real EditText under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextUndoRedoManagerTest {
    @Test
    public void undoesAndRedoesTypingAndAReplaceTakesTwoUndos() {
        EditText et = new EditText(RuntimeEnvironment.getApplication());
        // Attached before any text is added, so the append is recorded as the first step.
        TextUndoRedoManager m = new TextUndoRedoManager(et);
        et.getText().append("hello");
        et.getText().replace(0, 5, "bye");
        assertEquals("bye", et.getText().toString());
        // The first undo takes out the inserted "bye", leaving the empty text the deletion left.
        m.undo();
        assertEquals("", et.getText().toString());
        m.undo();
        assertEquals("hello", et.getText().toString());
        m.redo();
        m.redo();
        assertEquals("bye", et.getText().toString());
        assertFalse(m.canRedo());
        // a new edit drops the redo history
        m.undo();
        et.getText().append("!");
        assertFalse(m.canRedo());
        assertTrue(m.canUndo());
    }
}
