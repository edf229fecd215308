/*
 * Holds one after-sale reason: a code, a name, input hint text and a checked flag.
 */
package com.jalverio.zanwu.bean.Sale;

/**
 * One after-sale reason; checked is the selection state in the reason dialog.
 */
public class Result {
    private String code;
    private String name;
    private String input_desc;
    /**
     * Kept per object. setChecked on one reason does not uncheck the others, so keeping a single
     * choice falls to the code that flips them.
     */
    private boolean checked;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInput_desc() {
        return input_desc;
    }

    public void setInput_desc(String input_desc) {
        this.input_desc = input_desc;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
