package com.tellaza.cn.dialog;

/**
 * Name of the start-and-end time dialog of the timing tasks. AddTaskFragment shows its
 * SelecteStartTimeDialog under this class's name as the fragment tag, and looks it up by that tag,
 * so the name is all that is used: no instance is ever made.
 */
public final class SelecteStartEndTimeDialog {

    /**
     * Private, in a final class, so nothing can create or extend an instance.
     */
    private SelecteStartEndTimeDialog() {
    }
}
