package com.lanbetra.commlibrary.utils;

/**
 * The views a LoadingHelper can show.
 */
public enum ViewType {
    TITLE, LOADING, LOADING_NIGHT, EMPTY, ERROR, CONTENT
}
