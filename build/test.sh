#!/bin/bash
# Builds the app and runs every test on a clean checkout. Installs Debian's aapt,
# android-framework-res and unzip first when they are missing.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null \
        || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
    $SUDO apt-get update -qq
    $SUDO apt-get install -y -qq aapt android-framework-res unzip
fi
mvn -q -B test "$@"
