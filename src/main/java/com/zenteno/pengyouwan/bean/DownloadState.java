/*
 * Converts between integer status codes and enum constants. Each constant stores its code, which
 * value() returns, and the static valueOf(int) maps a code back to its constant, so the state can
 * be kept or sent as an int and restored.
 */
package com.zenteno.pengyouwan.bean;

/**
 * 下载状态
 *        下载状态  0：正常，1：需要体验券购买，2：准备中，3：下载中，
 *        4：安装中，5：暂停，6：开始，7：需要充值 8 不需要安装 9 错误
 *
 */
public enum DownloadState {
        NORMAL(0), EXPERIENCE(1), PREPARE(2), DOWNLOADING(3), INSTALLING(4), PAUSE(5), START(6),RECHARGE(7),NO_INSTALL(8),ERROR(9),CAN_NOT_DOWNLOAD(10);

        private final int value;

        private DownloadState(int rawValue) {
          this.value = rawValue;
        }

        public int value() {
          return value;
        }

        /**
         * Codes 0 through 10 each map back to their own constant, so valueOf(s.value()) == s for
         * every constant. Any other code, e.g. 11 or -1, falls back to PAUSE instead of throwing.
         * This overloads Enum.valueOf(String), which still looks up by constant name.
         */
        public static DownloadState valueOf(int number) {
          switch (number) {
            case 0:
            return NORMAL;
            case 1:
            return EXPERIENCE;
            case 2:
            return PREPARE;
            case 3:
            return DOWNLOADING;
            case 4:
            return INSTALLING;
            case 5:
            return PAUSE;
            case 6:
            return START;
            case 7:
            return RECHARGE;
            case 8:
            return NO_INSTALL;
            case 9:
            return ERROR;
            case 10:
            return CAN_NOT_DOWNLOAD;
          default:
            return PAUSE;
          }
        }
    }
