#!/usr/bin/env bash
# Starts the game server stand-in (stubs/server) and the program, GameMidlet, in MicroEmulator,
# with the connection settings pointing at the stand-in on this machine.
#   ./run.sh            MicroEmulator's window (without a display: xvfb-run ./run.sh)
#   ./run.sh headless   no window (org.microemu.app.Headless)
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp target/classes server.GameServer 14444 8080 &
server=$!
trap 'kill $server' EXIT
main=org.microemu.app.Main
if [ "${1:-}" = headless ]; then main=org.microemu.app.Headless; fi
java -Dconnector.socket=127.0.0.1:14444 -Dconnector.http=127.0.0.1:8080 \
     -Dconnector.https=http://127.0.0.1:8080 \
     -cp "$(cat target/classpath.txt)" $main --appclasspath target/classes GameMidlet
