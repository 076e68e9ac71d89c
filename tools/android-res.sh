#!/usr/bin/env bash
# Compiles src/main/res and the resources of the compile-scope AARs with Debian's aapt into
#   OUT/gen/**/R.java   (the app's R, its copies for the bebase packages, and one lean R per library package)
#   OUT/resources.ap_   (resources.arsc + compiled XML + binary AndroidManifest.xml, read by Robolectric)
# Run by Maven in generate-sources: tools/android-res.sh <local repository> <OUT>
set -euo pipefail
cd "$(dirname "$0")/.."
REPO=$1 OUT=$2
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$OUT" && mkdir -p "$OUT/aar" "$OUT/gen"
libs=()
while read -r kind scope gav; do
  [ "$kind" = aar ] && [ "$scope" = compile ] || continue
  IFS=: read -r g a v <<<"$gav"
  f="$REPO/${g//.//}/$a/$v/$a-$v.aar"
  [ -f "$f" ] || { echo "missing $f: run tools/android-libs.sh first" >&2; exit 1; }
  d="$OUT/aar/$g.$a"; mkdir -p "$d"
  unzip -qo "$f" AndroidManifest.xml R.txt 'res/*' -d "$d" 2>/dev/null || [ -f "$d/AndroidManifest.xml" ]
  libs+=("$d")
done < <(grep -v '^#' tools/android-libs.txt)

java tools/AarRes.java fix "$OUT/res" src/main/res "${libs[@]}"
# android:lStar (API 31) for androidx.core's ColorStateListItem: an extra framework package.
aapt package -f -x -M tools/framework-ext/AndroidManifest.xml -S tools/framework-ext/res -F "$OUT/framework-ext.apk"
S=(-S src/main/res); for d in "$OUT"/res/[0-9]*; do S+=(-S "$d"); done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" -S "$OUT/res/ids" "${A[@]}" \
  -I "$FW" -I "$OUT/framework-ext.apk" -J "$OUT/gen" --extra-packages com.quarenex.bebase:com.quarenex.bebasewithads --output-text-symbols "$OUT" -F "$OUT/resources.ap_" \
  2>&1 | { grep -v -e 'entry count inconsistent' -e 'is beyond type entryCount' || true; }
[ -f "$OUT/resources.ap_" ] || exit 1
java tools/AarRes.java rclasses "$OUT/R.txt" "$OUT/gen" "${libs[@]}"
