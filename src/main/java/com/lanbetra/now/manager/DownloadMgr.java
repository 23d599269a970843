package com.lanbetra.now.manager;

import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.dao.DatabaseManager;
import com.lanbetra.now.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Download records of the download service, kept in the xUtils database the service saves them in.
 */
public class DownloadMgr {

    private static final DownloadMgr instance = new DownloadMgr();

    private final DownloadDao downloadDao = new DownloadDao();

    public static DownloadMgr getInstance() {
        return instance;
    }

    public DownloadDao getDownloadDao() {
        return downloadDao;
    }

    /**
     * True when the file's MD5 equals the one recorded for the download, or when none is recorded.
     * A missing file or record, or a read error, is false.
     */
    public boolean verifyFileMd5(String id, String filePath) {
        DownLoadInfo info = downloadDao.findById(id);
        if (info == null || filePath == null || !new File(filePath).isFile()) {
            return false;
        }
        if (info.getMd5() == null || info.getMd5().isEmpty()) {
            return true;
        }
        try (InputStream in = new FileInputStream(filePath)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            String md5 = String.format("%032x", new BigInteger(1, digest.digest()));
            return md5.equalsIgnoreCase(info.getMd5());
        } catch (Exception e) {
            Logger.logThrowable("=== 校验文件MD5失败 ===", e);
            return false;
        }
    }

    public static class DownloadDao {

        /**
         * The record with this id, or null when there is none or the lookup fails.
         */
        public DownLoadInfo findById(String id) {
            try {
                return DatabaseManager.getInstance().getDbUtils().findById(DownLoadInfo.class, id);
            } catch (Exception e) {
                Logger.logThrowable("=== 查询下载记录失败 ===", e);
                return null;
            }
        }
    }
}
