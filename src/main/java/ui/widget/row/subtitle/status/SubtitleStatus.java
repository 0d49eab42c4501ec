package ui.widget.row.subtitle.status;

/** How a row's subtitle is shown: plain, or in the accent colour of an active state. */
public enum SubtitleStatus {
    NORMAL,
    ACCENT
}
