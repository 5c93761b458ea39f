#!/bin/bash
# Unpacks each AAR that Maven copied, puts its classes on the class path, and lets Debian's aapt
# make the final R classes for the app and every AAR package, plus the resource apk for Robolectric.
# Usage: aapt.sh <aar dir> <generated sources dir> <classes dir> <resource apk>
set -e
aar=$1; gen=$2; out=$3; apk=$4
mkdir -p "$gen" "$out"
res=(); pkgs=()
for f in "$aar"/*.aar; do
  d=${f%.aar}
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  # the Alipay classes that stubs/ stands in for stay out, so the stand-ins are used
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*' \
    'com/alipay/sdk/app/PayTask*' 'com/alipay/sdk/app/OpenAuthTask*'; fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out" -x 'META-INF/*'; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J "$gen" -F "$apk"
