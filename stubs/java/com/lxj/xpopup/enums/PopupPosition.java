// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: only what this app calls.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
