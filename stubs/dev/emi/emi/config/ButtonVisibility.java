// Stand-in for EMI.
package dev.emi.emi.config;

public enum ButtonVisibility { AUTO, SHOWN }
