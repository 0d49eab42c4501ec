/*
 * Maps short letter codes and a few descriptive names to fixed int values in an abstract holder
 * that is only read through its static fields. The values rise down the class, from 2131099648 for
 * A to 2131100611 for progress_bar_white.
 */
package com.att.securefamilyplus;

public abstract class ColorResources {
    
    /**
     * A suffix such as _10 or _90 marks a variant of the same letter, and the variants follow
     * their base in order, for example A is 2131099648 and A_10 is 2131099649.
     */
    public static int A = 2131099648;
    
    public static int A_10 = 2131099649;
    
    public static int A_25 = 2131099650;
    
    public static int A_50 = 2131099651;
    
    public static int A_90 = 2131099652;
    
    public static int B = 2131099653;
    
    public static int C = 2131099654;
    
    public static int C_10 = 2131099655;
    
    public static int C_50 = 2131099656;
    
    public static int C_60 = 2131099657;
    
    public static int C_80 = 2131099658;
    
    public static int D = 2131099659;
    
    public static int D_10 = 2131099660;
    
    public static int D_30 = 2131099661;
    
    public static int E = 2131099662;
    
    public static int E_50 = 2131099663;
    
    public static int F = 2131099664;
    
    public static int F_50 = 2131099665;
    
    public static int F_90 = 2131099666;
    
    public static int G = 2131099667;
    
    public static int H = 2131099669;
    
    public static int I = 2131099673;
    
    public static int K = 2131099674;
    
    public static int K_10 = 2131099675;
    
    public static int K_70 = 2131099676;
    
    public static int L = 2131099677;
    
    public static int LD = 2131099678;
    
    public static int L_10 = 2131099679;
    
    public static int M = 2131099680;
    
    public static int M_10 = 2131099681;
    
    public static int N = 2131099682;
    
    public static int O = 2131099683;
    
    public static int O_10 = 2131099684;
    
    public static int P = 2131099685;
    
    public static int Q = 2131099686;
    
    public static int T = 2131099689;
    
    public static int U = 2131099690;
    
    public static int authentication_background = 2131099753;
    
    public static int button_background_disabled_gray = 2131099786;
    
    public static int primaryDarker = 2131100600;
    
    public static int progress_bar_white = 2131100611;
}
