package com.calbedor.nmip.common.ui.moments;

/**
 * The variable "been" of the label and plate cells (item_flexible_label, item_flexible_plates).
 * The cells are filled by EditCommentActivity's adapter and their bindings read nothing from it.
 */
public class LabelBeen {
}
