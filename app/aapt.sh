#!/usr/bin/env bash
# Makes R for the app and for each library package, and the resource package Robolectric loads.
# Usage: aapt.sh SRC_MAIN AARS_DIR GENERATED_SOURCES RESOURCE_APK
set -euo pipefail
main=$1 aars=$2 gen=$3 apk=$4
res=() pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$gen" "$main/res"
aapt package -f -m --auto-add-overlay --non-constant-id \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -M "$main/AndroidManifest.xml" -S "$main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$apk"
