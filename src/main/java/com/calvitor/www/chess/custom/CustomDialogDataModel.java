/*
 * Carries the title, description, button labels and two hide flags that a dialog reads once while
 * it builds its views, so a caller fills it in before the dialog first shows. It has no logic
 * beyond plain getters and setters.
 */
package com.calvitor.www.chess.custom;

public class CustomDialogDataModel {

    private String title;
    private String description;
    private String negativeButtonName;
    private String positiveButtonName;
    /**
     * Both hide flags start false, so each button stays visible unless a caller turns its flag on.
     */
    private boolean hidePositiveButton = false;
    private boolean hideNegativeButton = false;

    public String getDescription() {
        return description;
    }
    public String getNegativeButtonName() {
        return negativeButtonName;
    }
    public String getPositiveButtonName() {
        return positiveButtonName;
    }
    public String getTitle() {
        return title;
    }

    public boolean isHideNegativeButton() {
        return hideNegativeButton;
    }
    public boolean isHidePositiveButton() {
        return hidePositiveButton;
    }


    public void setDescription(String description) {
        this.description = description;
    }
    public void setHideNegativeButton(boolean hideNegativeButton) {
        this.hideNegativeButton = hideNegativeButton;
    }
    public void setHidePositiveButton(boolean hidePositiveButton) {
        this.hidePositiveButton = hidePositiveButton;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
