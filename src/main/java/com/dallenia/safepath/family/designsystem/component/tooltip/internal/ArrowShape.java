/*
 * Lists the eight arrow outlines a tooltip can draw, each as SVG path data returned by getRawPath.
 * TooltipArrowShape picks a constant from the placement and from whether the arrow is pinned near
 * one end of the body. It then parses that text, scales it to the arrow size and adds it to the
 * tooltip outline. The four diagonal shapes serve the pinned cases.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip.internal;

public enum ArrowShape {
    UP("M12.3066 7.36011L6.94629 0.390381C6.5459 -0.130127 5.76074 -0.130127 5.36035 0.390381L0 7.36011H12.3066Z"),
    DOWN("M12.3066 0.000244141L6.94629 6.96997C6.5459 7.49048 5.76074 7.49048 5.36035 6.96997L0 0.000244141H12.3066Z"),
    LEFT("M7.36011 0.693359L0.390381 6.05371C-0.130127 6.4541 -0.130127 7.23926 0.390381 7.63965L7.36011 13V0.693359Z"),
    RIGHT("M0.000244141 0.693359L6.96997 6.05371C7.49048 6.4541 7.49048 7.23926 6.96997 7.63965L0.000244141 13V0.693359Z"),
    DIAGONAL_UP_LEFT("M0.000418663 6.95721V1.00185C0.000418663 0.169703 0.957501 -0.29839 1.61436 0.212499L10.2861 6.95721H0.000418663Z"),
    DIAGONAL_UP_RIGHT("M10.2857 6.95721V1.00185C10.2857 0.169703 9.32863 -0.29839 8.67177 0.212499L0 6.95721H10.2857Z"),
    DIAGONAL_DOWN_LEFT("M0.000418663 -0.000181198V5.95518C0.000418663 6.78733 0.957501 7.25542 1.61436 6.74453L10.2861 -0.000181198H0.000418663Z"),
    DIAGONAL_DOWN_RIGHT("M10.2857 -0.000181198V5.95518C10.2857 6.78733 9.32863 7.25542 8.67177 6.74453L0 -0.000181198H10.2857Z");
    
    private final String rawPath;

    private ArrowShape(String rawPath) {
        this.rawPath = rawPath;
    }

    public final String getRawPath() {
        return this.rawPath;
    }
}
